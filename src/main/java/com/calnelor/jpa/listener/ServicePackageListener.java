/*
 * Handles saving and loading of ServicePackage. A new package gets status 1 when none is set and
 * always announces its code and name through INSERT pre-save events. An update publishes an UPDATE
 * event for each of servicePackageCode and servicePackageName that EntityChanges reports as
 * changed. Each save then runs the OperatorListener defaults, plus beforeInsert on insert, and
 * sets the three relation collections to null; after loading, the entity's own postLoad takes
 * over.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.ServicePackage;
import com.calnelor.event.dto.ServicePackageCodeChanged;
import com.calnelor.event.dto.ServicePackageNameChanged;
import com.calnelor.event.model.EntityPreSaveEvent;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

/**
 * 服务包事件
 */
public class ServicePackageListener implements OperatorListener<ServicePackage>, ApplicationEventPublisherAware {

  /**
   * Used without a null check in both save callbacks, so it has to be injected before the first
   * save.
   */
  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  @PrePersist
  public void prePersist(ServicePackage entity) {
    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, ServicePackageCodeChanged.builder().entity(entity).build()));
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, ServicePackageNameChanged.builder().entity(entity).build()));
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
    // Runs after publishing, so the events are raised before the relations are set to null.
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(ServicePackage entity) {
    if (EntityChanges.isChanged(entity, "servicePackageCode", entity.getServicePackageCode())) {
      applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, ServicePackageCodeChanged.builder().entity(entity).build()));
    }
    if (EntityChanges.isChanged(entity, "servicePackageName", entity.getServicePackageName())) {
      applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, ServicePackageNameChanged.builder().entity(entity).build()));
    }
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  private void cleanRelatedEntities(ServicePackage entity) {
    entity.setServiceResourcesetRels(null);
    entity.setCompanyServiceRels(null);
    entity.setTenantServiceRels(null);
  }

  /**
   * A test loads a package and finds its appName filled, which happens along this call.
   */
  @PostLoad
  public void postLoad(ServicePackage entity) {
    entity.postLoad();
  }
}
