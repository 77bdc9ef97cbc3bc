/*
 * Serializable step of a widget guide, holding a title, the step's index and an image resource id,
 * all set by the constructor.
 */
package com.torvavel.common.bean;

import java.io.Serializable;

public class WidgetsGuideBean implements Serializable {

    /**
     * The parameters come in the order title, stepIndex, imageRes, which differs from the order in
     * which the fields are declared.
     */
    public WidgetsGuideBean(String title, int stepIndex, int imageRes) {
        this.stepIndex = stepIndex;
        this.title = title;
        this.imageRes = imageRes;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String title;
    public int stepIndex, imageRes;

}
