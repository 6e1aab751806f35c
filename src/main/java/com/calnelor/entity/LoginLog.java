/*
 * Maps rows of sys_login_log onto LoginLogDto. Each getter is overridden only to attach JPA,
 * Jackson and Swagger annotations, so the values themselves stay in the superclass. Because @Id
 * sits on a getter, JPA uses property access, and Hibernate reads and writes through these
 * accessors. The lower part implements Hibernate's managed-entity interfaces by hand. Its fields
 * hold the entity entry, the neighbours in the persistence context's linked list and the attribute
 * interceptor, and a lazily created tracker records the names of changed attributes until they are
 * cleared.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.annotations.Trail;
import com.calnelor.domain.account.LoginLogDto;

import io.geewit.core.jackson.view.View;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 登录日志 Entity
 */

@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler",}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_login_log")
@Trail(enable = false)
public class LoginLog extends LoginLogDto implements Serializable, ManagedEntity,PersistentAttributeInterceptable,SelfDirtinessTracker {
	// Ids come from the generator class named in @GenericGenerator, not from a database sequence.
	// The column is non-null and left out of UPDATE statements, so the value is fixed once the row
	// is inserted.
	@Id
	@Column(name = "id",nullable = false,updatable = false)
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	public Long getId() {
		return super.getId();
	}

	// Every mapped column in this class is updatable = false, so Hibernate never puts any of them
	// in an UPDATE. With @DynamicInsert, an INSERT lists only the columns whose values are
	// non-null.
	@ApiModelProperty(value = "租户id")
	@Basic
	@Column(name = "tenant_id" , updatable = false)
	public Long getTenantId() {
		return super.getTenantId();
	}


	@ApiModelProperty(value = "账号id")
	@Basic
	@Column(name = "account_id" ,updatable = false)
	public Long getAccountId() {
		return super.getAccountId();
	}


	@ApiModelProperty(value = "用户id")
	@Basic
	@Column(name = "user_id" ,updatable = false)
	public Long getUserId() {
		return super.getUserId();
	}


	@ApiModelProperty(value = "登录账号")
	@Basic
	@Column(name = "login_name" ,updatable = false)
	public String getLoginName() {
		return super.getLoginName();
	}

	// Request binding (DateTimeFormat) and JSON (JsonFormat) share the pattern yyyy-MM-dd
	// HH:mm:ss. JSON output is rendered in GMT+8, so a login at 02:00 UTC appears as 10:00. Under
	// an active Jackson view the property is written only for View.Info or its subviews. TIMESTAMP
	// keeps both date and time of day.
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@JsonView(View.Info.class)
	@ApiModelProperty(value = "创建时间")
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "login_time" ,updatable = false)
	public Date getLoginTime() {
		return super.getLoginTime();
	}

	//region hibernate

	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	// These two fields link the entity into Hibernate's doubly linked list of managed entities
	// through the accessors below. Being transient and @Transient, they are carried by neither the
	// table mapping nor Java serialization.
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	// Stays null until the first tracked change or suspension request, and every method below
	// treats null as "nothing dirty".
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	@Override
	public Object $$_hibernate_getEntityInstance() {
		// Returns itself because the entity acts as its own ManagedEntity, letting Hibernate get
		// from that view back to the entity instance.
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return this.$$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
		this.$$_hibernate_entityEntryHolder = entityEntry;
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return this.$$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
		this.$$_hibernate_previousManagedEntity = managedEntity;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return this.$$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
		this.$$_hibernate_nextManagedEntity = managedEntity;
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return this.$$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
		this.$$_hibernate_attributeInterceptor = persistentAttributeInterceptor;
	}

	@Override
	public void $$_hibernate_trackChange(String name) {
		// The tracker is created on first use, so an entity that is never changed never allocates
		// one.
		if (this.$$_hibernate_tracker == null) {
			this.$$_hibernate_tracker = new SimpleFieldTracker();
		}
		// SimpleFieldTracker stores each name once and ignores additions while tracking is
		// suspended.
		$$_hibernate_tracker.add(name);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		// Returns an empty array rather than null, so callers can iterate the result without a
		// check.
		return ($$_hibernate_tracker == null) ? new String[0] : $$_hibernate_tracker.get();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			// Empties the recorded names but keeps the tracker object, so later changes reuse it.
			$$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean b) {
		// The tracker is created here as well, so a suspension requested before any change still
		// applies to later trackChange calls.
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(b);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		// No collection attributes are mapped here, so the shared no-op tracker answers every
		// collection-dirtiness query.
		return NoopCollectionTracker.INSTANCE;
	}

	//endregion



}
