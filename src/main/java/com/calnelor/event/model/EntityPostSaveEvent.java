/*
 * Post-save variant of EntitySaveEvent; listeners select this phase by subscribing to this type.
 */
package com.calnelor.event.model;

import org.springframework.data.history.RevisionMetadata;

/**
 * 实体post-save事件
 */
public class EntityPostSaveEvent<T> extends EntitySaveEvent<T> {

    public EntityPostSaveEvent(RevisionMetadata.RevisionType revisionType, T entity) {
        super(revisionType, entity);
    }
}
