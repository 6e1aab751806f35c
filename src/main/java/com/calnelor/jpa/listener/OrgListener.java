/*
 * Normalizes an OrgStruct's id, code, type, company link, parent and status timestamps before it
 * is written. It also raises events so other handlers can check the code and build or rebuild the
 * stored parentIds. prePersist and preUpdate each apply their status rules and then share preSave,
 * which compares fields with the values Hibernate loaded. When an update changes the parent or
 * type, preSave parks an OrgParentIdsRebuild holding the old parentIds in a thread-local map keyed
 * by instance. postUpdate adds the new parentIds and publishes it.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgStruct;
import com.calnelor.event.dto.OrgCodeChanged;
import com.calnelor.event.dto.OrgParentIdsBuild;
import com.calnelor.event.dto.OrgParentIdsRebuild;
import com.calnelor.event.model.EntityPostSaveEvent;
import com.calnelor.event.model.EntityPreSaveEvent;
import com.calnelor.tenant.security.core.domain.OrgType;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;
import io.geewit.utils.uuid.UUIDUtils;

import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import javax.persistence.PostLoad;
import javax.persistence.PostUpdate;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

@Slf4j
public class OrgListener implements OperatorListener<OrgStruct>, ApplicationEventPublisherAware {

  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull final ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  /**
   * Filled only for updates in preSave and drained in postUpdate on the same thread; identity keys
   * match the exact instance.
   */
  private final ThreadLocal<Map<OrgStruct, OrgParentIdsRebuild>> orgParentIdsRebuildThreadLocal = ThreadLocal.withInitial(IdentityHashMap::new);

  @PrePersist
  public void prePersist(OrgStruct entity) {

    if (entity.getOrgId() == null) {
      long id = SnowflakeGenerator.id(OrgStruct.class);
      entity.setOrgId(id);
    }

    // Only a null or empty code is replaced, using an upper-cased random UUID.
    if (StringUtils.isEmpty(entity.getOrgCode())) {
      entity.setOrgCode(UUIDUtils.randomUUID().toUpperCase());
    }

    // orgDesc falls back to orgName only when it is null; an empty description is kept.
    if (entity.getOrgDesc() == null) entity.setOrgDesc(entity.getOrgName());
    // Example: orgType COMPANY with a null companyId gets status 0 even if the caller set 1. Any
    // other org keeps its status, or gets 1 when the status is null.
    if (entity.getCompanyId() == null && OrgType.COMPANY.equalsType(entity.getOrgType())) {
      // 如果公司组织尚未与公司建立绑定关系，status状态值设置为【0：未生效】
      entity.setStatus(0);
    } else if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    // auditStatus copies the status just decided when it is absent.
    if (entity.getAuditStatus() == null) entity.setAuditStatus(entity.getStatus());

    // Status is non-null by now. Every insert with status 1 gets enabledTime set to now,
    // overwriting a caller value; preSave then leaves it alone because it is no longer null.
    if (entity.getStatus() == 1) entity.setEnabledTime(Calendar.getInstance().getTime());

    // preSave runs after the status rules and before the operator hooks.
    preSave(RevisionMetadata.RevisionType.INSERT, entity);
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(OrgStruct entity) {
    // Repeats the insert rule on update: a COMPANY org without a companyId is forced to status 0.
    if (entity.getCompanyId() == null && OrgType.COMPANY.equalsType(entity.getOrgType())) {
      entity.setStatus(0);
    }

    preSave(RevisionMetadata.RevisionType.UPDATE, entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  private void preSave(RevisionMetadata.RevisionType revisionType, OrgStruct entity) {

    // orgCode counts as changed: always on insert; on update when it differs from the loaded
    // value; when there is no snapshot, whenever the code is non-null. It never counts as changed
    // for an entity that is not a ManagedEntity.
    boolean newOrgCode = false;
    if (RevisionMetadata.RevisionType.INSERT.equals(revisionType)) {
      newOrgCode = true;
    } else if (entity instanceof ManagedEntity) {
      final ManagedEntity managedEntity = (ManagedEntity) entity;
      final EntityEntry entityEntry = managedEntity.$$_hibernate_getEntityEntry();
      if (entityEntry != null) {
        newOrgCode = !Objects.equals(entityEntry.getLoadedValue("orgCode"), entity.getOrgCode());
      } else {
        newOrgCode = entity.getOrgCode() != null;
      }
    }
    // Published before the normalization below, with the entity as it stands.
    if (newOrgCode) {
      OrgCodeChanged orgCodeValidation = OrgCodeChanged.builder()
          .entity(entity)
          .build();
      EntityPreSaveEvent<OrgCodeChanged> entityValidationEvent = new EntityPreSaveEvent<>(revisionType, orgCodeValidation);
      applicationEventPublisher.publishEvent(entityValidationEvent);
    }

    // Non-positive companyId values are treated as no company.
    if (entity.getCompanyId() != null && entity.getCompanyId() <= 0) {
      entity.setCompanyId(null);
    }
    // A null parent makes the org a root GROUP with no company. A parent of 0 or less is only
    // cleared to null here, and the type rules below decide its type.
    if (entity.getParentId() == null) {
      entity.setCompanyId(null);
      entity.setOrgType(OrgType.GROUP.getValueStr());
    } else if (entity.getParentId() <= 0) {
      entity.setParentId(null);
    }
    // Example traces: parentId 0 and companyId 7 end with parentId null and type COMPANY. parentId
    // 3, companyId null and type COMPANY stays COMPANY. parentId 3 with companyId and type both
    // null ends as NORMAL.
    if (entity.getCompanyId() == null) {
      if (OrgType.COMPANY.equalsType(entity.getOrgType()) && entity.getParentId() == null) {
        entity.setOrgType(OrgType.GROUP.getValueStr());
      }
    } else if (entity.getCompanyId() > 0) {
      entity.setOrgType(OrgType.COMPANY.getValueStr());
    }
    if (entity.getOrgType() == null) {
      entity.setCompanyId(null);
      entity.setOrgType(OrgType.NORMAL.getValueStr());
    }

    // These flags compare the normalized values with the loaded ones, so a change made only by the
    // rules above still counts. On update with no snapshot, all three stay false.
    boolean newParentId = false;
    boolean newOrgType = false;
    boolean newStatus = false;
    EntityEntry entityEntry = null;
    if (RevisionMetadata.RevisionType.INSERT.equals(revisionType)) {
      newParentId = true;
      newOrgType = true;
      newStatus = true;
    } else if (entity instanceof ManagedEntity) {
      final ManagedEntity managedEntity = (ManagedEntity) entity;

      entityEntry = managedEntity.$$_hibernate_getEntityEntry();
      if (entityEntry != null) {
        newParentId = !Objects.equals(entityEntry.getLoadedValue("parentId"), entity.getParentId());
        newOrgType = !Objects.equals(entityEntry.getLoadedValue("orgType"), entity.getOrgType());
        newStatus = !Objects.equals(entityEntry.getLoadedValue("status"), entity.getStatus());
      }
    }
    // The build event is published first. The rebuild payload then records the loaded parentIds,
    // which are absent when there is no snapshot.
    if (newParentId || newOrgType) {
      OrgParentIdsBuild orgParentIdsBuild = OrgParentIdsBuild.builder().entity(entity).build();
      EntityPreSaveEvent<OrgParentIdsBuild> entityBuildParentIdsEvent = new EntityPreSaveEvent<>(revisionType, orgParentIdsBuild);
      applicationEventPublisher.publishEvent(entityBuildParentIdsEvent);

      OrgParentIdsRebuild.OrgParentIdsRebuildBuilder rebuildBuilder = OrgParentIdsRebuild.builder();
      if (entityEntry != null) {
        String previousParentIds = (String) entityEntry.getLoadedValue("parentIds");
        rebuildBuilder.previousParentIds(previousParentIds);
      }
      OrgParentIdsRebuild orgParentIdsRebuild = rebuildBuilder.build();
      // Only updates are parked; an insert publishes the build event but never a rebuild.
      if (RevisionMetadata.RevisionType.UPDATE.equals(revisionType)) orgParentIdsRebuildThreadLocal.get().put(entity, orgParentIdsRebuild);
    }

    // Example: a status changed to 1 with no enabledTime sets enabledTime to now, while an
    // existing enabledTime is kept. A status changed to 0 always stamps disabledTime with now. Any
    // other value stamps nothing.
    if (newStatus && entity.getStatus() != null) {
      if (entity.getStatus() == 1 && entity.getEnabledTime() == null) {
        entity.setEnabledTime(Calendar.getInstance().getTime());
      } else if (entity.getStatus() == 0) {
        entity.setDisabledTime(Calendar.getInstance().getTime());
      }
    }

    // Both fields are nulled on every insert and update.
    entity.setCompanyNos(null);
    entity.setOrgUserRels(null);
  }

  @PostLoad
  public void postLoad(OrgStruct entity) {
    entity.postLoad();
  }

  @PostUpdate
  public void postUpdate(OrgStruct entity) {
    OrgParentIdsRebuild orgParentIdsRebuild = orgParentIdsRebuildThreadLocal.get().remove(entity);
    if (orgParentIdsRebuild != null) {
      // parentIds is read after the row was written, so the event carries the old and the new
      // parentIds together.
      String nextParentIds = entity.getParentIds();
      orgParentIdsRebuild.setNextParentIds(nextParentIds);

      EntityPostSaveEvent<OrgParentIdsRebuild> rebuildParentIdsEvent = new EntityPostSaveEvent<>(RevisionMetadata.RevisionType.UPDATE,
          orgParentIdsRebuild);
      applicationEventPublisher.publishEvent(rebuildParentIdsEvent);
    }
    // Drops the thread-local once empty, so a reused thread keeps no stale map.
    if (orgParentIdsRebuildThreadLocal.get().isEmpty()) orgParentIdsRebuildThreadLocal.remove();
  }
}
