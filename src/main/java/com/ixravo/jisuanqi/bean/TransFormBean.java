package com.ixravo.jisuanqi.bean;

/**
 * 转换工具入口: 图标资源 id 与名称
 */
public class TransFormBean {
    private int image;
    private String title;

    /**
     * image is a drawable resource id; it is stored as an int and turned into text only by
     * getImage().
     */
    public TransFormBean(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The drawable id as a decimal string; the adapters read it back with Integer.valueOf.
     */
    public String getImage() {
        return String.valueOf(image);
    }
}
