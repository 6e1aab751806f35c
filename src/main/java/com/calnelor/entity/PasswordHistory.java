/*
 * Maps one row of account_password_history, holding an account id, a password value and a creation
 * time under a String id, with the JPA mapping on the getters so property access applies. Each
 * mapped getter and setter goes through a matching $$_hibernate_read_ or $$_hibernate_write_
 * method, which passes the value to the attribute interceptor when Hibernate has installed one and
 * otherwise uses the field directly. Writers other than the id writer add the changed attribute
 * name to a lazily created field tracker, and Hibernate reads and clears it through the
 * SelfDirtinessTracker methods. tenantId is neither mapped nor intercepted.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.annotations.Trail;
import com.calnelor.jpa.listener.PasswordHistoryListener;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.StringJoiner;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * 账号密码历史记录
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners(PasswordHistoryListener.class)
@DynamicInsert
@DynamicUpdate
@Entity
@Trail(enable = false)
@Table(name = "account_password_history")
public class PasswordHistory implements Serializable, ManagedEntity, PersistentAttributeInterceptable,
		SelfDirtinessTracker {

	// Backing fields for the mapped attributes, reached only through the $$_hibernate_read_ and
	// $$_hibernate_write_ methods so the interceptor sees each access.
	private String id;
	private Long accountId;
	private String password;
	private Date createTime;
	// Field-level @JsonIgnore and the @Transient getter keep tenantId out of JSON and out of the
	// table mapping, so it exists only in memory.
	@JsonIgnore
	private Long tenantId;
	// These $$_hibernate_ fields are both @Transient and transient, so neither JPA nor Java
	// serialization stores them; Hibernate fills them while the instance is managed.
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	// @Id on a getter gives this entity property access, so column annotations are read from
	// getters. No @GeneratedValue is declared, so no JPA generation strategy produces the id.
	@Id
	@Column(name = "id", unique = true, nullable = false)
	public String getId() {
		return $$_hibernate_read_id();
	}

	@Column(name = "account_id", nullable = false)
	public Long getAccountId() {
		return $$_hibernate_read_accountId();
	}

	@Basic
	@Column(name = "password", nullable = false)
	public String getPassword() {
		return $$_hibernate_read_password();
	}

	// updatable = false keeps create_time out of every UPDATE, so changing it after insert only
	// alters the in-memory value.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time", updatable = false)
	public Date getCreateTime() {
		return $$_hibernate_read_createTime();
	}

	@Transient
	public Long getTenantId() {
		return tenantId;
	}

	// Reads through the interceptor like the getters and leaves out password and tenantId; for
	// example id a1, account 7 and a null time give PasswordHistory[id=a1, accountId=7,
	// createTime=null].
	@Override
	public String toString() {
		return new StringJoiner(", ", PasswordHistory.class.getSimpleName() + "[", "]")
				.add("id=" + $$_hibernate_read_id())
				.add("accountId=" + $$_hibernate_read_accountId())
				.add("createTime=" + $$_hibernate_read_createTime())
				.toString();
	}

	public void setId(String id) {
		$$_hibernate_write_id(id);
	}

	public void setAccountId(Long accountId) {
		$$_hibernate_write_accountId(accountId);
	}

	public void setPassword(String password) {
		$$_hibernate_write_password(password);
	}

	public void setCreateTime(Date createTime) {
		$$_hibernate_write_createTime(createTime);
	}

	// Writes the field directly with no tracking, so a tenantId change never appears among the
	// dirty attributes.
	@JsonIgnore
	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Object $$_hibernate_getEntityInstance() {
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		$$_hibernate_entityEntryHolder = entry;
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
		$$_hibernate_previousManagedEntity = entity;
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
		$$_hibernate_nextManagedEntity = entity;
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return $$_hibernate_attributeInterceptor;
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		$$_hibernate_attributeInterceptor = interceptor;
	}

	// Creates the tracker on first use and then records the name that
	// $$_hibernate_getDirtyAttributes reports.
	public void $$_hibernate_trackChange(String attributeName) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	// Returns an empty array, not null, when nothing has been tracked yet.
	public String[] $$_hibernate_getDirtyAttributes() {
		return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			$$_hibernate_tracker.clear();
		}
	}

	// Also creates the tracker if it is missing, so the suspended flag has somewhere to live
	// before any change is recorded.
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	// No attribute here is a collection, so the no-op collection tracker is returned.
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return NoopCollectionTracker.INSTANCE;
	}

	// The interceptor's result is written back to the field, so a value it supplies is kept for
	// later reads.
	public String $$_hibernate_read_id() {
		if ($$_hibernate_getInterceptor() != null) {
			id = (String) $$_hibernate_getInterceptor().readObject(this, "id", id);
		}
		return id;
	}

	// Unlike the other writers, this one never calls $$_hibernate_trackChange, so a changed id is
	// never listed as dirty.
	public void $$_hibernate_write_id(String value) {
		if ($$_hibernate_getInterceptor() != null) {
			id = (String) $$_hibernate_getInterceptor().writeObject(this, "id", id, value);
			return;
		}
		id = value;
	}

	public Long $$_hibernate_read_accountId() {
		if ($$_hibernate_getInterceptor() != null) {
			accountId = (Long) $$_hibernate_getInterceptor().readObject(this, "accountId", accountId);
		}
		return accountId;
	}

	// Tracking happens before delegating, and Objects.deepEquals compares against the raw field:
	// setting accountId from 5 to 5 records nothing, while 5 to 6 or null to 5 records accountId.
	// The interceptor then decides the stored value.
	public void $$_hibernate_write_accountId(Long value) {
		if (!Objects.deepEquals(value, accountId)) {
			$$_hibernate_trackChange("accountId");
		}
		if ($$_hibernate_getInterceptor() != null) {
			accountId = (Long) $$_hibernate_getInterceptor().writeObject(this, "accountId", accountId, value);
			return;
		}
		accountId = value;
	}

	public String $$_hibernate_read_password() {
		if ($$_hibernate_getInterceptor() != null) {
			password = (String) $$_hibernate_getInterceptor().readObject(this, "password", password);
		}
		return password;
	}

	// Same order as the accountId writer: replacing a password with an equal string records no
	// change.
	public void $$_hibernate_write_password(String value) {
		if (!Objects.deepEquals(value, password)) {
			$$_hibernate_trackChange("password");
		}
		if ($$_hibernate_getInterceptor() != null) {
			password = (String) $$_hibernate_getInterceptor().writeObject(this, "password", password, value);
			return;
		}
		password = value;
	}

	public Date $$_hibernate_read_createTime() {
		if ($$_hibernate_getInterceptor() != null) {
			createTime = (Date) $$_hibernate_getInterceptor().readObject(this, "createTime", createTime);
		}
		return createTime;
	}

	// A changed Date is still tracked here, even though updatable = false keeps the column out of
	// UPDATE statements.
	public void $$_hibernate_write_createTime(Date value) {
		if (!Objects.deepEquals(value, createTime)) {
			$$_hibernate_trackChange("createTime");
		}
		if ($$_hibernate_getInterceptor() != null) {
			createTime = (Date) $$_hibernate_getInterceptor().writeObject(this, "createTime", createTime, value);
			return;
		}
		createTime = value;
	}
}
