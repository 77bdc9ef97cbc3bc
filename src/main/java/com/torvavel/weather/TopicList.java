/*
 * Value wrapper around a non-null list of topics, whose equality ignores the order of the topics.
 */
package com.torvavel.weather;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicList {
    public final List<Topic> topics;

    public TopicList(List<Topic> topics) {
        NullChecks.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopicList)) return false;
        TopicList topicList = (TopicList) obj;
        // Equal sizes plus equal sets: [a,b] equals [b,a]. Duplicates are not counted, so [a,a,b]
        // also equals [a,b,b].
        if (topics.size() != topicList.topics.size()) return false;
        return new HashSet<Topic>(topics).equals(new HashSet<Topic>(topicList.topics));
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{topics});
    }

    @Override
    public String toString() {
        return "Topics=" + topics;
    }
}
