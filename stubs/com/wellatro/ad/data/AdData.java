package com.wellatro.ad.data;

/**
 * Stand-in for the ad SDK's AdData: one ad of the feed. template picks its card (3, 4, 40 or 15).
 */
public class AdData {
    public String aid;
    public int template;
    public String title;
    public String clickUrl;
    public String[] imageUrls;
    public String buttonText;

    public String getImageUrl() {
        return imageUrls != null && imageUrls.length > 0 ? imageUrls[0] : null;
    }
}
