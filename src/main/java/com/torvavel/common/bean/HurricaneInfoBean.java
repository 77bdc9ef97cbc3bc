/*
 * Serializable holder for a named hurricane, with a numeric intensity and a list of StormInfoBean
 * entries, all set through setters after no-argument construction. It sorts by intensity,
 * ascending, through Double.compare, so NaN sorts after every other value and -0.0 before 0.0.
 */
package com.torvavel.common.bean;

import com.torvavel.common.json.StormInfoBean;

import java.io.Serializable;
import java.util.List;

public class HurricaneInfoBean implements Comparable<HurricaneInfoBean>, Serializable {

    public HurricaneInfoBean() {
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getStorms.
     */
    public void setStorms(List<StormInfoBean> storms) {
        this.storms = storms;
    }

    public String getName() {
        return name;
    }

    public double getIntensity() {
        return intensity;
    }

    public List<StormInfoBean> getStorms() {
        return storms;
    }

    @Override
    public int compareTo(HurricaneInfoBean o) {
        // Orders by intensity, ascending.
        return Double.compare(intensity, o.intensity);
    }

    public void setName(String name) {
        this.name = name;
    }

    public double intensity;
    public String name;
    public List<StormInfoBean> storms;


}
