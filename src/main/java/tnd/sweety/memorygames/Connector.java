/*
 * Callbacks the game core uses for store rating, sharing and banner ads.
 */
package tnd.sweety.memorygames;

public interface Connector
{
    
    public void rating();
    
    public void sharing(String msg);
    
    public void showBannerAd();
    
    public void hideBannerAd();
    
}
