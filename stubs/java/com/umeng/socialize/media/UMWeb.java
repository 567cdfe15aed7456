// Stand-in for the Umeng share SDK's web page (com.umeng.socialize.media.UMWeb), which no registry
// serves: the link, title, text and picture of a page to share, for the app's share popup. Nothing
// is ever shared here, so they are only carried along.
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
