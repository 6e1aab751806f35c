/*
 * Fills in defaults and timestamps before an Account is inserted or updated, and turns password
 * changes into PasswordHistory events. preUpdate compares the password with the value Hibernate
 * loaded and records the result for each entity instance in a thread-local map. postSave runs
 * after both insert and update; it takes that flag back out, publishes the history event when
 * needed, and drops the thread-local once it is empty. A post callback finds its flag only when it
 * runs on the same thread as the matching pre callback.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.Account;
import com.calnelor.entity.PasswordHistory;
import com.calnelor.event.model.EntityPostSaveEvent;
import com.calnelor.event.model.EntityPreSaveEvent;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;

import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.data.history.RevisionMetadata;

public class AccountListener implements OperatorListener<Account>, ApplicationEventPublisherAware {

  /**
   * Injected by Spring through the setter below; every callback that publishes dereferences it, so
   * it must be set before any Account is saved.
   */
  private ApplicationEventPublisher applicationEventPublisher;

  @Override
  public void setApplicationEventPublisher(@NotNull final ApplicationEventPublisher applicationEventPublisher) {
    this.applicationEventPublisher = applicationEventPublisher;
  }

  /**
   * Per-thread map from an Account instance to its password-changed flag, written in preUpdate and
   * drained in postSave. IdentityHashMap keys on the instance rather than on equals/hashCode, so
   * the lookup still matches even when entity fields change between the two callbacks.
   */
  private final ThreadLocal<Map<Account, Boolean>> passwordChangedThreadLocal = ThreadLocal.withInitial(IdentityHashMap::new);

  @PrePersist
  public void prePersist(Account entity) {

    // this is the first save and its a create
    EntityPreSaveEvent<Account> entityPreSaveEvent = new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.INSERT, entity);
    // Published before the id and defaults below are set, so handlers see the entity as the caller
    // left it.
    applicationEventPublisher.publishEvent(entityPreSaveEvent);


    // Keeps an id the caller already set; only a null id is generated.
    if (entity.getAccountId() == null) {
      long id = SnowflakeGenerator.id(Account.class);
      entity.setAccountId(id);
    }

    // BEGIN 处理默认值

    if (StringUtils.isBlank(entity.getUsername())) entity.setUsername("");
    if (StringUtils.isBlank(entity.getTelPhone())) entity.setTelPhone("");
    if (StringUtils.isBlank(entity.getEmail())) entity.setEmail("");

    if (entity.getBindAuthFlag() == null) entity.setBindAuthFlag(false);
    if (entity.getDoubleAuthFlag() == null) entity.setDoubleAuthFlag(false);

    // Status falls back to 1 only when it is null; a caller-supplied 0 is kept.
    if (entity.getStatus() == null) entity.setStatus(1);

    // END 处理默认值


    Date now = Calendar.getInstance().getTime();
    // Both timestamps come from the same instant, so a new row gets createTime equal to updateTime
    // unless the caller set either one.
    if (null == entity.getUpdateTime()) {
      entity.setUpdateTime(now);
    }
    if (null == entity.getCreateTime()) {
      entity.setCreateTime(now);
    }

    cleanRelatedEntities(entity);
    // Persist runs both the insert hook and the update hook, insert first, so a new row also gets
    // whatever the update hook sets.
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(Account entity) {

    // Detection needs Hibernate's bytecode-enhanced entity; for a plain Account no flag is
    // recorded, and postSave then treats the password as changed.
    if (entity instanceof ManagedEntity) {
      final ManagedEntity managedEntity = (ManagedEntity) entity;

      boolean passwordChanged;
      final EntityEntry entityEntry = managedEntity.$$_hibernate_getEntityEntry();
      if (entityEntry != null) {
        // getLoadedValue returns the password as read from the database. Setting the same value
        // again therefore counts as unchanged.
        final Object prePassword = entityEntry.getLoadedValue("password");
        passwordChanged = !Objects.equals(prePassword, entity.getPassword());
      } else {
        // Without an entity entry there is no snapshot, so any non-null password is taken as a
        // change.
        passwordChanged = entity.getPassword() != null;
      }
      if (passwordChanged) {
        //预备修改密码，设置使用默认密码为false
        entity.setChangePasswordFlag(false);
        //设置密码最后修改时间
        entity.setPwdLastUpdateTime(Calendar.getInstance().getTime());

        // Only a password change publishes the UPDATE pre-save event; other updates publish
        // nothing here.
        EntityPreSaveEvent<Account> entityValidationEvent = new EntityPreSaveEvent<>(RevisionMetadata.RevisionType.UPDATE, entity);
        applicationEventPublisher.publishEvent(entityValidationEvent);
      }
      // False is recorded too, so postSave can tell "checked and unchanged" apart from "never
      // checked".
      passwordChangedThreadLocal.get().put(entity, passwordChanged);
    }

    if (StringUtils.isBlank(entity.getUsername())) entity.setUsername("");
    if (StringUtils.isBlank(entity.getTelPhone())) entity.setTelPhone("");
    if (StringUtils.isBlank(entity.getEmail())) entity.setEmail("");

    cleanRelatedEntities(entity);
    OperatorListener.super.beforeUpdate(entity);

  }

  @PostPersist
  public void postPersist(Account entity) {
    postSave(RevisionMetadata.RevisionType.INSERT, entity);
  }

  @PostUpdate
  public void postUpdate(Account entity) {
    postSave(RevisionMetadata.RevisionType.UPDATE, entity);
  }

  private void postSave(RevisionMetadata.RevisionType revisionType, Account entity) {
    // remove reads and clears the flag in one step; null means preUpdate recorded nothing and
    // counts as true. Example: every insert yields a PasswordHistory event of type INSERT, while
    // an update that keeps the loaded password yields none.
    boolean passwordChanged = ObjectUtils.defaultIfNull(passwordChangedThreadLocal.get().remove(entity), true);

    if (passwordChanged) {
      // 发布密码历史记录事件
      PasswordHistory passwordHistory = new PasswordHistory();
      passwordHistory.setTenantId(entity.getTenantId());
      passwordHistory.setAccountId(entity.getAccountId());
      passwordHistory.setPassword(entity.getPassword());

      EntityPostSaveEvent<PasswordHistory> entityPostSaveEvent = new EntityPostSaveEvent<>(revisionType, passwordHistory);
      applicationEventPublisher.publishEvent(entityPostSaveEvent);
    }
    // Drops the thread-local once no entries remain, so a reused thread keeps no stale map.
    if (passwordChangedThreadLocal.get().isEmpty()) passwordChangedThreadLocal.remove();

  }

  /**
   * Nulls users on every insert and update, before the operator hooks run.
   */
  private void cleanRelatedEntities(Account entity) {
    entity.setUsers(null);
  }

}
