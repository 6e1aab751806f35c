package com.calnelor.event.model;

import org.springframework.context.ApplicationEvent;
import org.springframework.data.history.RevisionMetadata;

/**
 * 实体pre-save事件
 */
public class EntityPreSaveEvent<T> extends ApplicationEvent {
    private final RevisionMetadata.RevisionType revisionType;

    public EntityPreSaveEvent(RevisionMetadata.RevisionType revisionType, T entity) {
        super(entity);
        this.revisionType = revisionType;
    }

    public RevisionMetadata.RevisionType getRevisionType() {
        return revisionType;
    }

    @SuppressWarnings("unchecked")
    public T getEntity() {
        return (T) getSource();
    }
}
