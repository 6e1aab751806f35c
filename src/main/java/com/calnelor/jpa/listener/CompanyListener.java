/*
 * Sets the id, code and defaults and checks required fields before a Company is inserted, and
 * reports changes after an update. preUpdate compares companyName with the value Hibernate loaded
 * and parks a CompanyNameChanged for each entity instance in a thread-local map. postUpdate
 * removes and publishes that payload, then publishes a CompanyChanged event for every update.
 * After loading, the entity's own postLoad runs.
 */
package com.calnelor.jpa.listener;

import com.calnelor.domain.exception.InvalidDataException;
import com.calnelor.entity.Company;
import com.calnelor.event.dto.CompanyChanged;
import com.calnelor.event.dto.CompanyNameChanged;
import com.calnelor.event.model.EntityPostSaveEvent;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;
import io.geewit.utils.uuid.UUID;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import javax.persistence.PostLoad;
import javax.persistence.PostUpdate;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

public class CompanyListener implements OperatorListener<Company>, ApplicationEventPublisherAware {

  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull final ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  /**
   * Holds name-change payloads between preUpdate and postUpdate on the same thread, keyed by
   * instance identity; only changed names get an entry.
   */
  private final ThreadLocal<Map<Company, CompanyNameChanged>> companyNameChangedThreadLocal = ThreadLocal.withInitial(IdentityHashMap::new);

  @PrePersist
  public void prePersist(Company entity) {

    // Only a null id is generated; an id set by the caller is kept.
    if (entity.getCompanyId() == null) {
      long id = SnowflakeGenerator.id(Company.class);
      entity.setCompanyId(id);
    }

    // Uses isEmpty rather than isBlank, so a whitespace-only code is kept; only a null or empty
    // code gets a random UUID string.
    if (StringUtils.isEmpty(entity.getCompanyCode())) {
      final String companyCode = UUID.randomUUID().toString();
      entity.setCompanyCode(companyCode);
    }

    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }

    // Checked after the id and code are assigned, so a rejected company may already carry them;
    // the exception leaves the callback and the persist fails.
    if (StringUtils.isBlank(entity.getTaxNum())) {
      throw new InvalidDataException("UCTSCM0003", "公司税号不能为空");
    }
    if (StringUtils.isBlank(entity.getCompanyName())) {
      throw new InvalidDataException("UCTSCM0003", "公司名称不能为空");
    }

    if (entity.getEffective() == null) {
      entity.setEffective(true);
    }

    cleanRelatedEntities(entity);
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(Company entity) {

    // Updates restore effective to true whenever it has been cleared to null.
    if (entity.getEffective() == null) {
      entity.setEffective(true);
    }

    // preCompanyName stays null when there is no snapshot, so the event then carries no previous
    // name.
    String preCompanyName = null;
    boolean newCompanyName = false;
    if (entity instanceof ManagedEntity) {
      final ManagedEntity managedEntity = (ManagedEntity) entity;
      final EntityEntry entityEntry = managedEntity.$$_hibernate_getEntityEntry();
      if (entityEntry != null) {
        // Example: loaded name "Alpha" and current name "Beta" give true, with pre "Alpha" and
        // post "Beta". An unchanged name gives false and no entry.
        preCompanyName = (String) entityEntry.getLoadedValue("companyName");
        newCompanyName = !Objects.equals(preCompanyName, entity.getCompanyName());
      } else {
        newCompanyName = entity.getCompanyName() != null;
      }
    }
    // A Company that is not a ManagedEntity never sets this flag, so its updates raise no name
    // event.
    if (newCompanyName) {
      CompanyNameChanged companyNameChanged = CompanyNameChanged.builder()
              .companyId(entity.getCompanyId())
              .preCompanyName(preCompanyName)
              .postCompanyName(entity.getCompanyName())
              .build();
      companyNameChangedThreadLocal.get().put(entity, companyNameChanged);
    }
    cleanRelatedEntities(entity);
    OperatorListener.super.beforeUpdate(entity);

  }

  @PostUpdate
  public void postUpdate(Company entity) {
    // remove reads and clears in one step, so a repeated postUpdate for the same instance finds
    // nothing.
    CompanyNameChanged companyNameChanged = companyNameChangedThreadLocal.get().remove(entity);
    if (companyNameChanged != null) {
      EntityPostSaveEvent<CompanyNameChanged> companyNameUpdateEvent = new EntityPostSaveEvent<>(RevisionMetadata.RevisionType.UPDATE,
              companyNameChanged);
      applicationEventPublisher.publishEvent(companyNameUpdateEvent);
    }
    // Drops the thread-local once empty, so a reused thread keeps no stale map.
    if (companyNameChangedThreadLocal.get().isEmpty()) companyNameChangedThreadLocal.remove();

    // Published on every update, whether or not the name changed, and always after the name event.
    EntityPostSaveEvent<CompanyChanged> entityUpdateEvent = new EntityPostSaveEvent<>(RevisionMetadata.RevisionType.UPDATE,
            CompanyChanged.builder()
                    .company(entity)
                    .build());
    applicationEventPublisher.publishEvent(entityUpdateEvent);
  }

  /**
   * Nulls tenantRels, hostOrgs and orgs on every insert and update, before the operator hooks run.
   */
  private void cleanRelatedEntities(Company entity) {
    entity.setTenantRels(null);
    entity.setHostOrgs(null);
    entity.setOrgs(null);
  }

  @PostLoad
  public void postLoad(Company entity) {
    entity.postLoad();
  }
}
