/*
 * Immutable description of a screen: a title, its HTML content and a background colour. It is
 * Serializable so it can travel as an Intent extra to the screen that shows it.
 */
package com.miralio.models;

import java.io.Serializable;

public class ScreenModel implements Serializable {

    private final String title;

    private final String contentHtml;

    private final String backgroundColor;

    public ScreenModel(String title, String contentHtml, String backgroundColor) {
        this.title = title;
        this.contentHtml = contentHtml;
        this.backgroundColor = backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    /** A colour as android.graphics.Color.parseColor reads it, such as "#336699". */
    public String getBackgroundColor() {
        return backgroundColor;
    }
}
