/*
 * Fills defaults for tenants and announces code and name changes as application events around JPA
 * writes. On insert it sets any missing id, code, description and status, then publishes pre-save
 * INSERT events for code and name before the interface hooks run. On update it compares code and
 * name against the loaded snapshot and publishes pre-save UPDATE events for the changed ones. A
 * changed name's payload is also parked in a per-thread map, which postUpdate takes out and
 * republishes as a post-save event. Both write paths clear the orgs and users collections.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.Tenant;
import com.calnelor.event.dto.TenantCodeChanged;
import com.calnelor.event.dto.TenantNameChanged;
import com.calnelor.event.model.EntityPostSaveEvent;
import com.calnelor.event.model.EntityPreSaveEvent;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;
import io.geewit.utils.uuid.UUID;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import javax.persistence.PostUpdate;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

/**
 * 租户事件
 */
public class TenantListener implements OperatorListener<Tenant>, ApplicationEventPublisherAware {


    /**
     * Set through setApplicationEventPublisher; every insert publishes with it, so it must be set
     * before the first write.
     */
    private ApplicationEventPublisher applicationEventPublisher;

    @Override
    public void setApplicationEventPublisher(@NotNull ApplicationEventPublisher applicationEventPublisher) {
        this.applicationEventPublisher = applicationEventPublisher;

    }
    /**
     * Name payloads waiting between preUpdate and postUpdate on this thread, matched by instance
     * identity; code changes are never queued here.
     */
    private final ThreadLocal<Map<Tenant, TenantNameChanged>> tenantNameChangedThreadLocal = ThreadLocal.withInitial(IdentityHashMap::new);


    @PrePersist
    public void prePersist(Tenant entity) {
        if(entity.getTenantId() == null) {
            long id = SnowflakeGenerator.id(Tenant.class);
            entity.setTenantId(id);
        }
        // A random UUID string is used only when no code is given.
        if(entity.getTenantCode() == null) {
            entity.setTenantCode(UUID.randomUUID().toString());
        }
        // The description copies the name only when the description is null and the name is not;
        // otherwise both stay as given.
        if(entity.getTenantDesc() == null && entity.getTenantName() != null) {
            entity.setTenantDesc(entity.getTenantName());
        }

        if(entity.getStatus() == null) {
            entity.setStatus(1);
        }

        // Defaults are filled before these events so handlers see the final code and name; both
        // events fire on every insert, whether or not the values were supplied.
        EntityPreSaveEvent<TenantCodeChanged> codeValidationEvent = new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, TenantCodeChanged.builder().entity(entity).build());
        applicationEventPublisher.publishEvent(codeValidationEvent);

        EntityPreSaveEvent<TenantNameChanged> nameValidationEvent = new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, TenantNameChanged.builder().entity(entity).build());
        applicationEventPublisher.publishEvent(nameValidationEvent);

        OperatorListener.super.beforeInsert(entity);
        OperatorListener.super.beforeUpdate(entity);

        cleanRelatedEntities(entity);
    }

    @PreUpdate
    public void preUpdate(Tenant entity) {
        // Entities that are not bytecode-enhanced skip all change detection, so only the update
        // hook and the cleanup run.
        if (entity instanceof ManagedEntity) {
            EntityEntry entityEntry = ((ManagedEntity) entity).$$_hibernate_getEntityEntry();
            boolean codeChanged;
            boolean nameChanged;
            if (entityEntry != null) {
                codeChanged = !Objects.equals(entityEntry.getLoadedValue("tenantCode"), entity.getTenantCode());
                nameChanged = !Objects.equals(entityEntry.getLoadedValue("tenantName"), entity.getTenantName());
            } else {
                codeChanged = entity.getTenantCode() != null;
                nameChanged = entity.getTenantName() != null;
            }

            if (codeChanged) {
                EntityPreSaveEvent<TenantCodeChanged> codeValidationEvent = new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, TenantCodeChanged.builder().entity(entity).build());
                applicationEventPublisher.publishEvent(codeValidationEvent);
            }

            if (nameChanged) {
                TenantNameChanged tenantNameChanged = TenantNameChanged.builder().entity(entity).build();
                EntityPreSaveEvent<TenantNameChanged> nameValidationEvent = new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, tenantNameChanged);
                applicationEventPublisher.publishEvent(nameValidationEvent);

                // The same payload sent before the write is kept for postUpdate to publish after
                // it.
                tenantNameChangedThreadLocal.get().put(entity, tenantNameChanged);
            }
        }
        OperatorListener.super.beforeUpdate(entity);

        cleanRelatedEntities(entity);
    }

    @PostUpdate
    public void postUpdate(Tenant entity) {
        TenantNameChanged tenantNameChanged = tenantNameChangedThreadLocal.get().remove(entity);
        if (tenantNameChanged != null) {
            EntityPostSaveEvent<TenantNameChanged> nameValidationEvent = new EntityPostSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, tenantNameChanged);
            applicationEventPublisher.publishEvent(nameValidationEvent);
        }
        // Drops the map from the thread once it is empty.
        if (tenantNameChangedThreadLocal.get().isEmpty()) tenantNameChangedThreadLocal.remove();
    }


    private void cleanRelatedEntities(Tenant entity) {
        entity.setOrgs(null);
        entity.setUsers(null);
    }
}
