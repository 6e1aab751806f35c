/*
 * Tells whether a property's value differs from the value Hibernate recorded when the entity was
 * loaded.
 */
package com.calnelor.jpa.listener;

import java.util.Objects;

import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;

/**
 * 比较实体属性与加载时的值, 同 TenantListener.preUpdate
 */
final class EntityChanges {

  private EntityChanges() {
  }

  static boolean isChanged(Object entity, String property, Object value) {
    // Entities that are not bytecode-enhanced always report false.
    if (!(entity instanceof ManagedEntity)) {
      return false;
    }
    EntityEntry entityEntry = ((ManagedEntity) entity).$$_hibernate_getEntityEntry();
    // With no entry, meaning the entity is not attached, any non-null value counts as changed.
    if (entityEntry == null) {
      return value != null;
    }
    return !Objects.equals(entityEntry.getLoadedValue(property), value);
  }
}
