/*
 * Turns changes to a role and organization relation's default-bind-user flag into application
 * events. The pre-insert and pre-update callbacks decide whether the flag changed and park a
 * payload in a per-thread map keyed by entity instance. The matching post-insert or post-update
 * callback takes the payload out and publishes it after the write. Removal skips the map and
 * publishes a DELETE payload at once.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.RoleOrgRel;
import com.calnelor.event.dto.RoleOrgDefaultBindUserChanged;
import com.calnelor.event.model.EntityPostSaveEvent;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import javax.persistence.PostPersist;
import javax.persistence.PostRemove;
import javax.persistence.PostUpdate;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.apache.commons.lang3.ObjectUtils;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

/**
 * 角色-组织关系事件
 */
public class RoleOrgRelListener implements CreaterListener<RoleOrgRel>, ApplicationEventPublisherAware {



    /**
     * Set through setApplicationEventPublisher; postSave and postRemove use it, so it must be set
     * before any write that yields an event.
     */
    private ApplicationEventPublisher applicationEventPublisher;

    @Override
    public void setApplicationEventPublisher(@NotNull ApplicationEventPublisher applicationEventPublisher) {
        this.applicationEventPublisher = applicationEventPublisher;

    }

    /**
     * Holds pending payloads between a pre and a post callback on the same thread. IdentityHashMap
     * matches by instance rather than equals, so two equal relations flushed together keep
     * separate entries.
     */
    private final ThreadLocal<Map<RoleOrgRel, RoleOrgDefaultBindUserChanged>> defaultBindUserChangedThreadLocal = ThreadLocal.withInitial(IdentityHashMap::new);


    @PrePersist
    public void prePersist(RoleOrgRel entity) {
        // Defaults a null flag to FALSE, so an insert with no flag queues nothing below.
        if(entity.getDefaultBindUser() == null) {
            entity.setDefaultBindUser(Boolean.FALSE);
        }
        // A payload is queued only when both ids are present and the flag is TRUE; an insert with
        // FALSE produces no event.
        if(entity.getRoleId() != null && entity.getOrgId() != null) {
            if (Objects.equals(entity.getDefaultBindUser(), Boolean.TRUE)) {
                RoleOrgDefaultBindUserChanged roleOrgDefaultBindUserChanged = RoleOrgDefaultBindUserChanged.builder()
                        .orgId(entity.getOrgId())
                        .roleId(entity.getRoleId())
                        .defaultBindUser(Boolean.TRUE)
                        .build();
                defaultBindUserChangedThreadLocal.get().put(entity, roleOrgDefaultBindUserChanged);
            }
        }
        CreaterListener.super.beforeInsert(entity);
    }

    @PreUpdate
    public void preUpdate(RoleOrgRel entity) {
        // Change detection needs Hibernate's bytecode-enhanced EntityEntry; for a plain entity, or
        // one with no entry, no event is queued.
        if (entity instanceof ManagedEntity) {
            EntityEntry entityEntry = ((ManagedEntity) entity).$$_hibernate_getEntityEntry();
            if (entityEntry != null) {
                Boolean preDefaultBindUser = (Boolean) entityEntry.getLoadedValue("defaultBindUser");
                // Compares with the value loaded from the database. For example, loaded TRUE and
                // now null counts as a change, and the payload carries FALSE via defaultIfNull.
                boolean defaultBindUserChanged = !Objects.equals(preDefaultBindUser, entity.getDefaultBindUser());
                if (defaultBindUserChanged) {
                    RoleOrgDefaultBindUserChanged roleOrgDefaultBindUserChanged = RoleOrgDefaultBindUserChanged.builder()
                            .orgId(entity.getOrgId())
                            .roleId(entity.getRoleId())
                            .defaultBindUser(ObjectUtils.defaultIfNull(entity.getDefaultBindUser(), Boolean.FALSE))
                            .build();
                    defaultBindUserChangedThreadLocal.get().put(entity, roleOrgDefaultBindUserChanged);
                }
            }
        }

    }

    @PostPersist
    public void postPersist(RoleOrgRel entity) {
        postSave(entity);
    }

    @PostUpdate
    public void postUpdate(RoleOrgRel entity) {
        postSave(entity);
    }

    /**
     * Shared by insert and update, and both publish with revision type UPDATE; the map is dropped
     * from the thread once it is empty.
     */
    private void postSave(RoleOrgRel entity) {
        RoleOrgDefaultBindUserChanged defaultBindUserChanged = defaultBindUserChangedThreadLocal.get().remove(entity);
        if (defaultBindUserChanged != null) {
            EntityPostSaveEvent<RoleOrgDefaultBindUserChanged> defaultBindUserChangedEvent = new EntityPostSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, defaultBindUserChanged);
            applicationEventPublisher.publishEvent(defaultBindUserChangedEvent);
        }
        if (defaultBindUserChangedThreadLocal.get().isEmpty()) defaultBindUserChangedThreadLocal.remove();
    }

    @PostRemove
    public void postRemove(RoleOrgRel entity) {
        // Publishes DELETE with the flag FALSE whatever the deleted row held, and only when both
        // ids are set.
        if(entity.getRoleId() != null && entity.getOrgId() != null) {
            RoleOrgDefaultBindUserChanged defaultBindUserChanged = RoleOrgDefaultBindUserChanged.builder()
                    .orgId(entity.getOrgId())
                    .roleId(entity.getRoleId())
                    .defaultBindUser(Boolean.FALSE)
                    .build();
            EntityPostSaveEvent<RoleOrgDefaultBindUserChanged> defaultBindUserChangedEvent = new EntityPostSaveEvent<>(RevisionMetadata.RevisionType.DELETE, defaultBindUserChanged);
            applicationEventPublisher.publishEvent(defaultBindUserChangedEvent);
        }
    }
}
