package com.example.maidumall.classify.model;

/**
 * One third-level category of the second-level category page.
 */
public class CategoryListBean {
    private int id;
    private String name;
    /** Picture of the category, shown in the category grid. */
    private String image;

    public CategoryListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
