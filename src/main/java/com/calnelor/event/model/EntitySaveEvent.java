/*
 * Spring application event carrying a revision type, with the entity stored as the event source.
 */
package com.calnelor.event.model;

import org.springframework.context.ApplicationEvent;
import org.springframework.data.history.RevisionMetadata;

/**
 * 实体保存事件: 变动类型和实体
 */
public abstract class EntitySaveEvent<T> extends ApplicationEvent {
    private final RevisionMetadata.RevisionType revisionType;

    /**
     * The entity becomes the event source, so a null entity is rejected with an
     * IllegalArgumentException.
     */
    protected EntitySaveEvent(RevisionMetadata.RevisionType revisionType, T entity) {
        super(entity);
        this.revisionType = revisionType;
    }

    public RevisionMetadata.RevisionType getRevisionType() {
        return revisionType;
    }

    /**
     * This unchecked cast holds because the constructor only accepts a T as the source.
     */
    @SuppressWarnings("unchecked")
    public T getEntity() {
        return (T) getSource();
    }
}
