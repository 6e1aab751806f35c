/*
 * Maps one row of role_org_rel, which links a role to an organization node by their ids, and
 * carries the Hibernate hooks that the entity needs. Each public getter and setter goes through a
 * matching read or write helper. That helper hands the value to the attribute interceptor when one
 * is attached and otherwise uses the field directly. Write helpers for every attribute except
 * relId record the attribute name in a dirty tracker when the value changes, and Hibernate reads
 * those names back through the SelfDirtinessTracker methods. With @DynamicUpdate, an update then
 * covers only the changed columns. The entity entry and the previous/next links let the
 * persistence context keep the instance in its chain of managed entities.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.jpa.listener.RoleOrgRelListener;
import com.calnelor.tenant.security.core.domain.ICreater;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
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
 * The persistent class for the role_org_rel database table.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = {"hibernateLazyInitializer", "handler", "fieldHandler"})
@EntityListeners(value = { RoleOrgRelListener.class})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name="role_org_rel")
public class RoleOrgRel implements ICreater, ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

	// Column-backed fields. Read and write them only through the helpers below, so that the
	// interceptor and the dirty tracker see each access.
	private Long relId;
	private Long roleId;
	private Long orgId;
	private Boolean defaultBindUser;
	private String createrId;
	private String createrName;
	private Date createTime;

	// Read-only associations over the same role_id and org_id columns. They are hidden from JSON,
	// so serializing a relation does not pull in the role or the organization.
	@JsonIgnore
	private Role role;
	@JsonIgnore
	private OrgStruct org;

	// The key is assigned on persist by the named generator class. Once it is set, equals and
	// hashCode switch from the role/org pair to this id.
	@Id
	@Column(name = "rel_id", nullable = false)
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	public Long getRelId() {
		return this.$$_hibernate_read_relId();
	}

	@Basic
	@Column(name = "role_id", nullable = false)
	public Long getRoleId() {
		return this.$$_hibernate_read_roleId();
	}

	@Basic
	@Column(name = "org_id", nullable = false)
	public Long getOrgId() {
        // Zero and negative stored ids come back as null: a stored 0 gives null, while 15 gives
        // 15. equals and hashCode read the raw field instead, so relations holding 0 and -1 differ
        // there even though both getters return null.
        return Optional.ofNullable(this.$$_hibernate_read_orgId()).filter(it -> it > 0).orElse(null);
    }

	@Basic
	@Column(name = "default_bind_user", nullable = false)
	public Boolean getDefaultBindUser() {
		return this.$$_hibernate_read_defaultBindUser();
	}


	// Loaded lazily without a proxy, so the interceptor resolves the OrgStruct on first read.
	// Because insertable and updatable are false, org_id is written only through orgId.
	// NO_CONSTRAINT keeps schema generation from adding a foreign key.
	@LazyToOne(LazyToOneOption.NO_PROXY)
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "org_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	public OrgStruct getOrg() {
		return this.$$_hibernate_read_org();
	}

	// Same arrangement as org: the role is fetched on first read, and role_id is written only
	// through roleId.
	@LazyToOne(LazyToOneOption.NO_PROXY)
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "role_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	public Role getRole() {
		return this.$$_hibernate_read_role();
	}

	// The creator columns are written on insert and left out of every update. setCreaterId and
	// setCreaterName implement ICreater, so shared code can stamp them.
	@Basic
	@Column(name = "create_user_id", updatable = false)
	public String getCreaterId() {
		return this.$$_hibernate_read_createrId();
	}

	@Basic
	@Column(name = "create_user_name", updatable = false)
	public String getCreaterName() {
		return this.$$_hibernate_read_createrName();
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time", updatable = false)
	public Date getCreateTime() {
		return this.$$_hibernate_read_createTime();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		RoleOrgRel that = (RoleOrgRel) o;
		// When both relations are unsaved, they are equal if they point at the same org and role,
		// so two new rows for role 3 and org 7 count as one in a set. A saved relation is never
		// equal to an unsaved one.
		if(this.getRelId() == null) {
			if (that.getRelId() == null) {
				return java.util.Objects.equals($$_hibernate_read_orgId(), that.$$_hibernate_read_orgId()) && java.util.Objects.equals($$_hibernate_read_roleId(), that.$$_hibernate_read_roleId());
			}
			return false;
		}
		return getRelId().equals(that.getRelId());
	}

	@Override
	public int hashCode() {
		// Mirrors equals: it uses the id hash once relId is assigned, and the org/role pair before
		// that. The hash of an instance therefore changes when persisting sets relId.
		if(this.getRelId() != null) {
			return java.util.Objects.hash(getRelId());
		}
		return java.util.Objects.hash($$_hibernate_read_orgId(), $$_hibernate_read_roleId());
	}

	public void setRelId(Long relId) {
		this.$$_hibernate_write_relId(relId);
	}

	public void setRoleId(Long roleId) {
		this.$$_hibernate_write_roleId(roleId);
	}

	public void setOrgId(Long orgId) {
		this.$$_hibernate_write_orgId(orgId);
	}

	public void setDefaultBindUser(Boolean defaultBindUser) {
		this.$$_hibernate_write_defaultBindUser(defaultBindUser);
	}

	@Override
	public void setCreaterId(String createrId) {
		this.$$_hibernate_write_createrId(createrId);
	}

	@Override
	public void setCreaterName(String createrName) {
		this.$$_hibernate_write_createrName(createrName);
	}

	public void setCreateTime(Date createTime) {
		this.$$_hibernate_write_createTime(createTime);
	}

	@JsonIgnore
	public void setRole(Role role) {
		this.$$_hibernate_write_role(role);
	}

	@JsonIgnore
	public void setOrg(OrgStruct org) {
		this.$$_hibernate_write_org(org);
	}

	/**
	 * entity identity wrapper
	 */
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	/**
	 * entity persistent chain impl
	 */
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	// Next link in the persistence context's chain of managed entities. It is read and written
	// only through the accessors below.
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	/**
	 * entity Interceptor
	 */
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	/**
	 * value change trace impl
	 */
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	// The entity acts as its own ManagedEntity wrapper, so the instance itself is returned.
	@Override
	public Object $$_hibernate_getEntityInstance() {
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
	public void $$_hibernate_setNextManagedEntity(ManagedEntity inTail) {
		this.$$_hibernate_nextManagedEntity = inTail;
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
	public void $$_hibernate_trackChange(String s) {
		// The tracker is created on the first recorded change, so an instance that has had no
		// tracked writes carries none.
		if(this.$$_hibernate_tracker == null) {
			this.$$_hibernate_tracker = new SimpleFieldTracker();
		}
		this.$$_hibernate_tracker.add(s);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		// With no tracker yet there are no changes, so an empty array is returned rather than
		// null.
		return Optional.ofNullable(this).map(it -> it.$$_hibernate_tracker).map(DirtyTracker::get).orElseGet(() -> new String[0]) ;
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		// A tracker that exists but holds no names counts as clean, the same as a missing one.
		return Optional.ofNullable(this).map(it -> it.$$_hibernate_tracker).filter(it -> !it.isEmpty()).isPresent();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		// A missing tracker is left missing, since there is nothing to clear.
		if(this.$$_hibernate_tracker != null) {
			this.$$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		// Suspending needs a tracker to hold the flag, so one is created here if absent.
		if (this.$$_hibernate_tracker == null) {
			this.$$_hibernate_tracker = new SimpleFieldTracker();
		}
		this.$$_hibernate_tracker.suspend(suspend);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		// The entity has no collection attributes, so the shared no-op tracker is returned in
		// every case.
		return Optional.ofNullable(this).map(it -> NoopCollectionTracker.INSTANCE).orElse(NoopCollectionTracker.INSTANCE);
	}

	// Read helpers let the interceptor replace the field before it is returned, which is how lazy
	// attributes load on first access. With no interceptor, as on a new instance, the field is
	// returned as is.
	public Long $$_hibernate_read_relId() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.relId = ((Long)this.$$_hibernate_getInterceptor().readObject(this, "relId", this.relId));
		}
		return this.relId;
	}

	// Writes to the key pass through the interceptor but are not recorded in the dirty tracker.
	public void $$_hibernate_write_relId(Long relId) {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.relId = ((Long)this.$$_hibernate_getInterceptor().writeObject(this, "relId", this.relId, relId));
			return;
		}
		this.relId = relId;
	}

	public Long $$_hibernate_read_roleId() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.roleId = ((Long)this.$$_hibernate_getInterceptor().readObject(this, "roleId", this.roleId));
		}
		return this.roleId;
	}

	public void $$_hibernate_write_roleId(Long roleId) {
		// Objects.deepEquals treats two nulls as equal, so writing null over null, or 5 over 5,
		// records nothing, while 5 over null records roleId. The change is recorded before the
		// interceptor sees the write.
		if(!java.util.Objects.deepEquals(roleId, this.roleId)) {
			this.$$_hibernate_trackChange("roleId");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.roleId = ((Long)this.$$_hibernate_getInterceptor().writeObject(this, "roleId", this.roleId, roleId));
			return;
		}
		this.roleId = roleId;
	}

	public Long $$_hibernate_read_orgId() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.orgId = ((Long)this.$$_hibernate_getInterceptor().readObject(this, "orgId", this.orgId));
		}
		return this.orgId;
	}

	public void $$_hibernate_write_orgId(Long orgId) {
		// Compared against the raw field, so writing 0 over null records orgId even though
		// getOrgId returns null for both.
		if(!java.util.Objects.deepEquals(orgId, this.orgId)) {
			this.$$_hibernate_trackChange("orgId");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.orgId = ((Long)this.$$_hibernate_getInterceptor().writeObject(this, "orgId", this.orgId, orgId));
			return;
		}
		this.orgId = orgId;
	}

	public Boolean $$_hibernate_read_defaultBindUser() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.defaultBindUser = ((Boolean)this.$$_hibernate_getInterceptor().readObject(this, "defaultBindUser", this.defaultBindUser));
		}
		return this.defaultBindUser;
	}

	public void $$_hibernate_write_defaultBindUser(Boolean defaultBindUser) {
		if(!java.util.Objects.deepEquals(defaultBindUser, this.defaultBindUser)) {
			this.$$_hibernate_trackChange("defaultBindUser");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.defaultBindUser = ((Boolean)this.$$_hibernate_getInterceptor().writeObject(this, "defaultBindUser", this.defaultBindUser, defaultBindUser));
			return;
		}
		this.defaultBindUser = defaultBindUser;
	}

	public String $$_hibernate_read_createrId() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.createrId = ((String)this.$$_hibernate_getInterceptor().readObject(this, "createrId", this.createrId));
		}
		return this.createrId;
	}

	public void $$_hibernate_write_createrId(String createrId) {
		if(!java.util.Objects.deepEquals(createrId, this.createrId)) {
			this.$$_hibernate_trackChange("createrId");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.createrId = ((String)this.$$_hibernate_getInterceptor().writeObject(this, "createrId", this.createrId, createrId));
			return;
		}
		this.createrId = createrId;
	}

	public String $$_hibernate_read_createrName() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.createrName = ((String)this.$$_hibernate_getInterceptor().readObject(this, "createrName", this.createrName));
		}
		return this.createrName;
	}

	public void $$_hibernate_write_createrName(String createrName) {
		if(!java.util.Objects.deepEquals(createrName, this.createrName)) {
			this.$$_hibernate_trackChange("createrName");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.createrName = ((String)this.$$_hibernate_getInterceptor().writeObject(this, "createrName", this.createrName, createrName));
			return;
		}
		this.createrName = createrName;
	}

	public Date $$_hibernate_read_createTime() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.createTime = ((Date)this.$$_hibernate_getInterceptor().readObject(this, "createTime", this.createTime));
		}
		return this.createTime;
	}

	public void $$_hibernate_write_createTime(Date createTime) {
		if(!java.util.Objects.deepEquals(createTime, this.createTime)) {
			this.$$_hibernate_trackChange("createTime");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.createTime = ((Date)this.$$_hibernate_getInterceptor().writeObject(this, "createTime", this.createTime, createTime));
			return;
		}
		this.createTime = createTime;
	}

	// On an instance loaded by Hibernate, this is the point where the NO_PROXY lazy role is
	// fetched.
	public Role $$_hibernate_read_role() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.role = ((Role)this.$$_hibernate_getInterceptor().readObject(this, "role", this.role));
		}
		return this.role;
	}

	public void $$_hibernate_write_role(Role role) {
		// Compared with Role.equals, so replacing the role with an equal instance records no
		// change.
		if(!java.util.Objects.deepEquals(role, this.role)) {
			this.$$_hibernate_trackChange("role");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.role = ((Role)this.$$_hibernate_getInterceptor().writeObject(this, "role", this.role, role));
			return;
		}
		this.role = role;
	}

	public OrgStruct $$_hibernate_read_org() {
		if(this.$$_hibernate_getInterceptor() != null) {
			this.org = ((OrgStruct)this.$$_hibernate_getInterceptor().readObject(this, "org", this.org));
		}
		return this.org;
	}

	public void $$_hibernate_write_org(OrgStruct org) {
		// Compared with OrgStruct.equals; an equal replacement leaves org unrecorded.
		if(!java.util.Objects.deepEquals(org, this.org)) {
			this.$$_hibernate_trackChange("org");
		}
		if(this.$$_hibernate_getInterceptor() != null) {
			this.org = ((OrgStruct)this.$$_hibernate_getInterceptor().writeObject(this, "org", this.org, org));
			return;
		}
		this.org = org;
	}

}
