/*
 * Before an OrgType is saved, applies insert defaults, publishes pre-save events for its code and
 * name, and fills the audit fields. On insert both events always fire; on update each fires only
 * when EntityChanges sees that property differ from its loaded value.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgType;
import com.calnelor.event.dto.OrgTypeCodeChanged;
import com.calnelor.event.dto.OrgTypeNameChanged;
import com.calnelor.event.model.EntityPreSaveEvent;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

/**
 * 组织类型事件
 */
public class OrgTypeListener implements OperatorListener<OrgType>, ApplicationEventPublisherAware {

  /**
   * Both callbacks use this field without a null check, so it must be set before the first save or
   * they throw a NullPointerException.
   */
  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  @PrePersist
  public void prePersist(OrgType entity) {
    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    if (entity.getDeleted() == null) {
      entity.setDeleted(false);
    }
    // Defaults are applied first, so event handlers see status and deleted already filled, but the
    // audit fields are still unset when the handlers run.
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, OrgTypeCodeChanged.builder().entity(entity).build()));
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, OrgTypeNameChanged.builder().entity(entity).build()));
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(OrgType entity) {
    // Example: if the entity was loaded with code A and name X and only the code changes to B,
    // just the code event fires. An entity that is not enhanced fires neither event.
    if (EntityChanges.isChanged(entity, "code", entity.getCode())) {
      applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, OrgTypeCodeChanged.builder().entity(entity).build()));
    }
    if (EntityChanges.isChanged(entity, "name", entity.getName())) {
      applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, OrgTypeNameChanged.builder().entity(entity).build()));
    }
    OperatorListener.super.beforeUpdate(entity);
  }
}
