/*
 * Pre-save variant of EntitySaveEvent; listeners select this phase by subscribing to this type.
 */
package com.calnelor.event.model;

import org.springframework.data.history.RevisionMetadata;

/**
 * 实体pre-save事件
 */
public class EntityPreSaveEvent<T> extends EntitySaveEvent<T> {

    public EntityPreSaveEvent(RevisionMetadata.RevisionType revisionType, T entity) {
        super(revisionType, entity);
    }
}
