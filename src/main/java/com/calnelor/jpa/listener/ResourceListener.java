/*
 * Prepares Resource entities for saving and announces code changes. An insert sets status to 1
 * when it is missing and always publishes an INSERT ResourceCodeChanged pre-save event. An update
 * publishes an UPDATE event only when EntityChanges reports that resourceCode differs. Both paths
 * then call the OperatorListener defaults and set the three relation fields to null, and loading
 * hands over to the entity's own postLoad.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.Resource;
import com.calnelor.event.dto.ResourceCodeChanged;
import com.calnelor.event.model.EntityPreSaveEvent;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

/**
 * 资源码事件
 */
public class ResourceListener implements OperatorListener<Resource>, ApplicationEventPublisherAware {

  /**
   * Set through ApplicationEventPublisherAware. Both save callbacks use it without a null check,
   * so it must be set before any Resource is saved.
   */
  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  @PrePersist
  public void prePersist(Resource entity) {
    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    publishCodeChanged(RevisionMetadata.RevisionType.INSERT, entity);
    // An insert runs beforeInsert and then beforeUpdate, whereas preUpdate runs only beforeUpdate.
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(Resource entity) {
    if (EntityChanges.isChanged(entity, "resourceCode", entity.getResourceCode())) {
      publishCodeChanged(RevisionMetadata.RevisionType.UPDATE, entity);
    }
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  private void publishCodeChanged(RevisionMetadata.RevisionType revisionType, Resource entity) {
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(revisionType, ResourceCodeChanged.builder().entity(entity).build()));
  }

  private void cleanRelatedEntities(Resource entity) {
    entity.setResourcesetResourceRels(null);
    entity.setResourceApiRels(null);
    entity.setChildren(null);
  }

  @PostLoad
  public void postLoad(Resource entity) {
    entity.postLoad();
  }
}
