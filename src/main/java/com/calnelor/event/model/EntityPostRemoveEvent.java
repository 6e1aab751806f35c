/*
 * Spring application event carrying the given entity as its source; null is rejected.
 */
package com.calnelor.event.model;

import org.springframework.context.ApplicationEvent;

public class EntityPostRemoveEvent<T> extends ApplicationEvent {
    public EntityPostRemoveEvent(T entity) {
        super(entity);
    }
}
