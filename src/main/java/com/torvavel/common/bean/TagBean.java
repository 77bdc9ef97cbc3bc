/*
 * Holds a category and a level, with equality and hashing based on the category alone.
 */
package com.torvavel.common.bean;

import java.util.Objects;

public class TagBean {

    public TagBean(int category, int level) {
        this.category = category;
        this.level = level;

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals a TagBean.
        if (obj == null || getClass() != obj.getClass()) return false;
        TagBean tagBean = (TagBean) obj;
        // level is ignored, so TagBean(2, 1) equals TagBean(2, 5), and a HashSet keeps only the
        // first of the two that is added.
        return category == tagBean.category;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int hashCode() {
        return Objects.hash(category);
    }

    public int getCategory() {
        return category;
    }

    public int category, level;
}
