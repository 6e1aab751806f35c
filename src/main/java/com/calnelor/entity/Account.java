/*
 * JPA entity for the sys_sass_account table that maps fields inherited from AccountDto through
 * annotated getter overrides, so Hibernate uses property access. AccountListener receives its
 * lifecycle events, and DynamicInsert and DynamicUpdate limit the SQL to non-null columns on
 * insert and changed columns on update. The raw password and tenant id are transient, and they and
 * the lazily loaded users are kept out of JSON. The class implements ManagedEntity itself and
 * holds the bookkeeping Hibernate keeps for each instance it tracks.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.account.AccountDto;
import com.calnelor.jpa.listener.AccountListener;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;

/**
 * Description : 用户实体
 */
@JsonIgnoreProperties(value = {
    "hibernateLazyInitializer",
    "handler",
    "fieldHandler"
}, ignoreUnknown = true)
@EntityListeners(AccountListener.class)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_sass_account")
public class Account extends AccountDto implements Serializable, ManagedEntity {

  //用于接收原始密码
  @JsonIgnore
  private String rawPassword;

  // No column backs this field because its getter is @Transient, so it holds only what setTenantId
  // put on this instance and is empty again on reload.
  @JsonIgnore
  private Long tenantId;

  // The list of users loads only on first access inside an open session; Jackson skips it, so
  // serializing an Account never triggers that load.
  @JsonIgnore //延迟加载 避免POJO组织结构影响
  private List<User> users;

  @Id
  @Column(name = "account_id", unique = true, nullable = false)
  @Override
  public Long getAccountId() {
    return accountId;
  }

  @Basic
  @Column(name = "email", nullable = true)
  @Override
  public String getEmail() {
    // Returns an empty string when the field is null; Hibernate reads the column value through
    // this getter, so the empty string is the value it compares and writes.
    return email == null ? "" : email;
  }

  @Basic
  @Column(name = "password", nullable = false)
  @Override
  public String getPassword() {
    // Declared nullable = false, so a row needs a password value when it is inserted.
    return password;
  }

  @Basic
  @Column(name = "tel_phone", nullable = true)
  @Override
  public String getTelPhone() {
    // Same null-to-empty rule as getEmail.
    return telPhone == null ? "" : telPhone;
  }

  @Basic
  @Column(name = "username", nullable = true)
  @Override
  public String getUsername() {
    // Same null-to-empty rule as getEmail.
    return username == null ? "" : username;
  }

  @Basic
  @Column(name = "salt", nullable = true)
  @Override
  public String getSalt() {
    return salt;
  }

  @Basic
  @Column(name = "status", nullable = false)
  @Override
  public Integer getStatus() {
    return status;
  }

  // updatable = false keeps the creator id and name and create_time fixed after insert, whatever
  // later setter calls change.
  @Basic
  @Column(name = "create_user_id", updatable = false)
  @Override
  public String getCreaterId() {
    return createrId;
  }

  @Basic
  @Column(name = "create_user_name", updatable = false)
  @Override
  public String getCreaterName() {
    return createrName;
  }

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "create_time", updatable = false)
  @Override
  public Date getCreateTime() {
    return createTime;
  }

  @Basic
  @Column(name = "update_user_id", nullable = true)
  @Override
  public String getUpdaterId() {
    return updaterId;
  }

  @Basic
  @Column(name = "update_user_name", nullable = true)
  @Override
  public String getUpdaterName() {
    return updaterName;
  }

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "update_time", nullable = true)
  @Override
  public Date getUpdateTime() {
    return updateTime;
  }

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "pwd_last_update_time", nullable = true)
  @Override
  public Date getPwdLastUpdateTime() {
    return pwdLastUpdateTime;
  }

  @Basic
  @Column(name = "double_auth_flag", nullable = true)
  @Override
  public Boolean getDoubleAuthFlag() {
    return doubleAuthFlag;
  }

  @Basic
  @Column(name = "change_password_flag", nullable = true)
  @Override
  public Boolean getChangePasswordFlag() {
    return changePasswordFlag;
  }

  @Basic
  @Column(name = "bind_auth_flag", nullable = true)
  @Override
  public Boolean getBindAuthFlag() {
    return bindAuthFlag;
  }

  @Basic
  @Column(name = "passwd_length", nullable = true)
  @Override
  public Integer getPasswdLength() {
    return passwdLength;
  }

  @Transient
  public Long getTenantId() {
    return tenantId;
  }

  // Keeps the raw password in memory only: @Transient keeps it out of the table, and @JsonIgnore
  // on the field and setter keeps it out of JSON.
  @Transient
  public String getRawPassword() {
    return rawPassword;
  }

  /**
   * 懒加载属性  LazyToOne(NO_PROXY) 启用该属性懒加载功能
   *
   * @return User列表
   */
  @LazyToOne(LazyToOneOption.NO_PROXY)
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "account")
  public List<User> getUsers() {
    // Returns the list as held; with mappedBy = "account", the account field on User owns the
    // link, so editing this list alone does not change the stored relation.
    return users;
  }

  @Override
  public String toString() {
    // Lists only id, email, phone, status and username, leaving out password, salt and users; it
    // reads the fields directly, so nulls print as null instead of the empty strings the getters
    // return.
    return new StringJoiner(", ", Account.class.getSimpleName() + "[", "]")
        .add("accountId=" + accountId)
        .add("email=" + email)
        .add("telPhone=" + telPhone)
        .add("status=" + status)
        .add("username=" + username)
        .toString();
  }

  @JsonIgnore
  public void setRawPassword(String rawPassword) {
    this.rawPassword = rawPassword;
  }

  @JsonIgnore
  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  @JsonIgnore
  public void setUsers(List<User> users) {
    this.users = users;
  }

  // Per-instance Hibernate bookkeeping: the entity entry plus the previous and next links that
  // chain managed entities; both transient and @Transient keep them out of Java serialization and
  // out of the mapping.
  @Transient
  private transient EntityEntry $$_hibernate_entityEntryHolder;
  @Transient
  private transient ManagedEntity $$_hibernate_previousManagedEntity;
  @Transient
  private transient ManagedEntity $$_hibernate_nextManagedEntity;

  // Returns itself because the entity object serves as its own managed wrapper.
  @Override
  public Object $$_hibernate_getEntityInstance() {
    return this;
  }

  @Override
  public EntityEntry $$_hibernate_getEntityEntry() {
    return $$_hibernate_entityEntryHolder;
  }

  @Override
  public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
    $$_hibernate_entityEntryHolder = entityEntry;
  }

  @Override
  public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    return $$_hibernate_previousManagedEntity;
  }

  @Override
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
    this.$$_hibernate_previousManagedEntity = previous;
  }

  @Override
  public ManagedEntity $$_hibernate_getNextManagedEntity() {
    return $$_hibernate_nextManagedEntity;
  }

  @Override
  public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
    this.$$_hibernate_nextManagedEntity = next;
  }
}
