/*
 * Closed family of nine descriptor kinds. Each nested class is final, holds no state and creates a
 * single INSTANCE eagerly. Callers can therefore tell kinds apart by instanceof or by identity
 * against these instances, and adding a kind means adding one more nested class in the same
 * pattern.
 */
package com.torvavel.weather;

public abstract class SpecKind extends DescriptorKind {

    public static final class First extends SpecKind {
        public static final First INSTANCE = new First();
    }

    public static final class Second extends SpecKind {
        public static final Second INSTANCE = new Second();
    }

    public static final class Third extends SpecKind {
        public static final Third INSTANCE = new Third();
    }

    public static final class Fourth extends SpecKind {
        public static final Fourth INSTANCE = new Fourth();
    }

    public static final class Fifth extends SpecKind {
        public static final Fifth INSTANCE = new Fifth();
    }

    public static final class Sixth extends SpecKind {
        public static final Sixth INSTANCE = new Sixth();
    }

    public static final class Seventh extends SpecKind {
        public static final Seventh INSTANCE = new Seventh();
    }

    public static final class Eighth extends SpecKind {
        public static final Eighth INSTANCE = new Eighth();
    }

    public static final class Ninth extends SpecKind {
        public static final Ninth INSTANCE = new Ninth();
    }
}
