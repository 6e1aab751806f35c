/*
 * Prepares User rows for saving. A new user gets a Snowflake id and status 1 when these are
 * missing, plus an INSERT UserCodeChanged event, creator stamping from CreaterListener and the
 * private update stamping. An update publishes UserCodeChanged only when EntityChanges reports
 * that userCode changed, then stamps again. Both paths finish by setting five relation collections
 * to null, and loading hands over to the entity's postLoad.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.User;
import com.calnelor.event.dto.UserCodeChanged;
import com.calnelor.event.model.EntityPreSaveEvent;
import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;

import java.util.Calendar;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

/**
 * 用户事件
 */
public class UserListener implements CreaterListener<User>, ApplicationEventPublisherAware {

  /**
   * Both save callbacks need it and neither checks it for null.
   */
  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  @PrePersist
  public void prePersist(User entity) {
    if (entity.getId() == null) {
      entity.setId(SnowflakeGenerator.id(User.class));
    }
    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, UserCodeChanged.builder().entity(entity).build()));
    CreaterListener.super.beforeInsert(entity);
    // This call is unqualified and resolves to the private method below; that method is private,
    // so it cannot be an override of a public interface default.
    beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(User entity) {
    if (EntityChanges.isChanged(entity, "userCode", entity.getUserCode())) {
      applicationEventPublisher.publishEvent(new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, UserCodeChanged.builder().entity(entity).build()));
    }
    beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  /**
   * Sets the updater name only when a user is signed in, but sets the update time on every call.
   * For example, a save with nothing in UserInfoHolder still gets a fresh update time.
   */
  private void beforeUpdate(User entity) {
    IAuthorizedUser authorizedUser = UserInfoHolder.get();
    if (authorizedUser != null) {
      entity.setUpdaterName(authorizedUser.getOperaterName());
    }
    entity.setUpdateTime(Calendar.getInstance().getTime());
  }

  private void cleanRelatedEntities(User entity) {
    entity.setRoleUserRels(null);
    entity.setOrgUserRels(null);
    entity.setOrgVirtualNodeUserRels(null);
    entity.setUserApps(null);
    entity.setUserTags(null);
  }

  @PostLoad
  public void postLoad(User entity) {
    entity.postLoad();
  }
}
