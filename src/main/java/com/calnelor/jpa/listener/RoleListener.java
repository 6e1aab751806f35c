/*
 * Sets a new Role's status to 1 when it is missing and publishes pre-save events for its code and
 * name. On insert both events go out unconditionally. On update each goes out only when
 * EntityChanges reports that its field changed, so a rename alone yields just RoleNameChanged.
 * Relation fields are left untouched here.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.Role;
import com.calnelor.event.dto.RoleCodeChanged;
import com.calnelor.event.dto.RoleNameChanged;
import com.calnelor.event.model.EntityPreSaveEvent;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

/**
 * 角色事件
 */
public class RoleListener implements OperatorListener<Role>, ApplicationEventPublisherAware {

  /**
   * Must be set before the first save, because both callbacks call it without a null check.
   */
  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  @PrePersist
  public void prePersist(Role entity) {
    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    // Code comes before name, so the two INSERT events are published in this order.
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, RoleCodeChanged.builder().entity(entity).build()));
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, RoleNameChanged.builder().entity(entity).build()));
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(Role entity) {
    // The two checks are independent, so changing code and name together publishes both UPDATE
    // events, code first.
    if (EntityChanges.isChanged(entity, "code", entity.getCode())) {
      applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, RoleCodeChanged.builder().entity(entity).build()));
    }
    if (EntityChanges.isChanged(entity, "name", entity.getName())) {
      applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, RoleNameChanged.builder().entity(entity).build()));
    }
    OperatorListener.super.beforeUpdate(entity);
  }
}
