package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * The model to hold all the information that concerns a template.
 *
 */

public class TemplateT implements Serializable {

    private String id;

    private BookM model;

    /**
     * id is not set here and stays null until setId.
     */
    public TemplateT(BookM model) {
        this.model = model;
    }

    public String getId() {
        return id;
    }

    public BookM getModel() {
        return model;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(BookM model) {
        this.model = model;
    }
}
