package com.calnelor.event.model;

import org.springframework.context.ApplicationEvent;
import org.springframework.data.history.RevisionMetadata;

/**
 * 实体post-save事件
 */
public class EntityPostSaveEvent<T> extends ApplicationEvent {
    private final RevisionMetadata.RevisionType revisionType;

    public EntityPostSaveEvent(RevisionMetadata.RevisionType revisionType, T entity) {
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
