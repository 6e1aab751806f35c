/*
 * Maps one row of sys_role_resourceset_rel, which links a role id to a resourceset id with an
 * optional tenant id, creator metadata and two lazily loaded many-to-one views of the linked Role
 * and Resourceset. Each public getter and setter delegates to a matching read or write accessor.
 * When a persistence interceptor is installed, that accessor routes the value through it;
 * otherwise it touches the field directly. The writers for every attribute except id also record
 * the attribute name in a dirty tracker, which Hibernate reads and clears through the
 * SelfDirtinessTracker methods. The ManagedEntity methods only store and return the bookkeeping
 * references Hibernate hands in.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;

import io.geewit.core.jackson.view.View;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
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
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Jackson skips the handler properties Hibernate adds to proxies and ignores unknown JSON keys.
 * DynamicInsert and DynamicUpdate make Hibernate build statements from only the non-null columns
 * on insert and only the changed columns on update.
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_role_resourceset_rel")
public class RoleResourcesetRel implements Serializable, ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
    // These backing fields are touched only inside the read and write accessors further down, so
    // the interceptor sees every access; assigning them directly from new code would bypass both
    // the interceptor and dirty tracking.
    private Long id;
    private Long roleId;
    private Long resousesetId;
    private Long tenantId;

    protected String createrId;
    @JsonView(View.class)
    protected String createrName;
    // createTime is serialized to JSON as yyyy-MM-dd HH:mm:ss in GMT+8, and DateTimeFormat lets
    // Spring bind request parameters with the same pattern.
    @JsonView(View.class)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    protected Date createTime;

    // The id is produced by the generator class named in GenericGenerator when the row is
    // persisted; equals and hashCode behave differently before and after it is set.
    @Id
    @Column(name = "id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return this.$$_hibernate_read_id();
    }

    @Basic
    @Column(name = "role_id", nullable = false)
    public Long getRoleId() {
        // Non-positive ids are reported as absent: a stored roleId of 0 or -3 returns null, while
        // 7 returns 7. The read accessor runs up to three times, so with an interceptor installed
        // each of those calls goes through it.
        return this.$$_hibernate_read_roleId() != null && this.$$_hibernate_read_roleId() > 0 ? this.$$_hibernate_read_roleId() : null;
    }

    @Basic
    @Column(name = "resouseset_id", nullable = false)
    public Long getResousesetId() {
        return this.$$_hibernate_read_resousesetId() != null && this.$$_hibernate_read_resousesetId() > 0 ? this.$$_hibernate_read_resousesetId() : null;
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        // Same normalization as getRoleId; tenant_id is nullable, so both null and non-positive
        // values come back as null.
        return this.$$_hibernate_read_tenantId() != null && this.$$_hibernate_read_tenantId() > 0 ? this.$$_hibernate_read_tenantId() : null;
    }

    // create_user_id, create_user_name and create_time are marked updatable=false, so they are
    // written on insert and left out of every later update.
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


    // Shares the resouseset_id column with resousesetId but is neither inserted nor updated
    // through it, so the stored link changes only via setResousesetId; assigning a Resourceset
    // here leaves the column alone. NO_CONSTRAINT keeps schema generation from emitting a foreign
    // key, and LAZY with NO_PROXY has the target fetched through the interceptor on first read
    // instead of wrapped in a proxy.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "resouseset_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Resourceset getResourceset() {
        return this.$$_hibernate_read_resourceset();
    }

    // Mapped like getResourceset but over role_id: read-only with respect to the column, lazily
    // loaded, and with no foreign key generated.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "role_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Role getRole() {
        return this.$$_hibernate_read_role();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The check uses instanceof rather than getClass, so a subclass instance can equal a plain
        // instance.
        if (!(o instanceof RoleResourcesetRel)) {
            return false;
        }
        RoleResourcesetRel that = (RoleResourcesetRel) o;
        if (this.$$_hibernate_read_id() == null) {
            if (that.$$_hibernate_read_id() != null) {
                return false;
            } else {
                return Objects.equals(this.$$_hibernate_read_roleId(), that.$$_hibernate_read_roleId()) && Objects.equals(this.$$_hibernate_read_resousesetId(), that.$$_hibernate_read_resousesetId());
            }

        }
        return this.$$_hibernate_read_id().equals(that.$$_hibernate_read_id());
    }

    @Override
    public int hashCode() {
        // Mirrors the two branches of equals: it hashes the id once set, and otherwise hashes
        // roleId and resousesetId, so equal objects hash alike in both cases.
        if (this.$$_hibernate_read_id() != null) {
            return Objects.hash(this.$$_hibernate_read_id());
        } else {
            return Objects.hash(this.$$_hibernate_read_roleId(), this.$$_hibernate_read_resousesetId());
        }

    }

    @Override
    public String toString() {
        // Prints only the id and the two link ids and does not read role or resourceset.
        return "RoleResourcesetRel{" +
                "id=" + this.$$_hibernate_read_id() +
                ", roleId=" + this.$$_hibernate_read_roleId() +
                ", resousesetId=" + this.$$_hibernate_read_resousesetId() +
                '}';
    }

    // Id writes go straight to the field or the interceptor and, unlike the other setters, never
    // mark the entity dirty.
    public void setId(Long id) {
        this.$$_hibernate_write_id(id);
    }

    public void setRoleId(Long roleId) {
        this.$$_hibernate_write_roleId(roleId);
    }

    public void setResousesetId(Long resousesetId) {
        this.$$_hibernate_write_resousesetId(resousesetId);
    }

    public void setTenantId(Long tenantId) {
        this.$$_hibernate_write_tenantId(tenantId);
    }

    public void setCreaterId(String createrId) {
        this.$$_hibernate_write_createrId(createrId);
    }

    @JsonView(View.class)
    public void setCreaterName(String createrName) {
        this.$$_hibernate_write_createrName(createrName);
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JsonView(View.class)
    public void setCreateTime(Date createTime) {
        this.$$_hibernate_write_createTime(createTime);
    }

    // Relation fields are hidden from Jackson. The ignore annotation applies to the whole
    // property, getter included, so serialization does not call getResourceset or getRole.
    @JsonIgnore
    private Resourceset resourceset;

    @JsonIgnore
    private Role role;

    @JsonIgnore
    public void setResourceset(Resourceset resourceset) {
        this.$$_hibernate_write_resourceset(resourceset);
    }

    @JsonIgnore
    public void setRole(Role role) {
        this.$$_hibernate_write_role(role);
    }

    // Persistence-context bookkeeping for this instance: the entry describing its state and its
    // neighbours in the chain of managed entities. @Transient keeps them unmapped, and the
    // transient keyword keeps them out of Java serialization.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    // While this is null, every accessor reads and writes the plain field; Hibernate installs it
    // through $$_hibernate_setInterceptor.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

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
        $$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    // Created lazily on the first recorded change or suspend call, so an entity that was never
    // modified carries no tracker.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Override
    public void $$_hibernate_trackChange(String name) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(name);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // No tracker yet means nothing has changed, which is reported as an empty array rather
        // than null.
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker == null ? false : !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // Clearing before any change was recorded is a no-op.
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Suspending needs a tracker to hold the flag, so one is created even if no change was
        // ever recorded.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // There are no collection attributes, so the shared no-op tracker is returned.
        return NoopCollectionTracker.INSTANCE;
    }

    public Long $$_hibernate_read_id() {
        // With an interceptor, the field is overwritten with whatever readObject returns before it
        // is returned, so the interceptor decides the value and the field keeps it.
        if (this.$$_hibernate_getInterceptor() != null) {
            this.id = (Long) this.$$_hibernate_getInterceptor().readObject(this, "id", this.id);
        }
        return this.id;
    }

    public void $$_hibernate_write_id(Long value) {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.id = (Long) this.$$_hibernate_getInterceptor().writeObject(this, "id", this.id, value);
        } else {
            this.id = value;
        }
    }

    public Long $$_hibernate_read_roleId() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.roleId = (Long) this.$$_hibernate_getInterceptor().readObject(this, "roleId", this.roleId);
        }
        return this.roleId;
    }

    public void $$_hibernate_write_roleId(Long value) {
        // The change is recorded before the write and only when the new value differs from the
        // current field by Objects.deepEquals: setRoleId(5L) on a roleId already 5 adds nothing,
        // while a change from 5 to 6 adds roleId to the dirty set.
        if (!Objects.deepEquals(value, this.roleId)) {
            this.$$_hibernate_trackChange("roleId");
        }
        // The interceptor returns the value to store, and that result is kept in place of the
        // argument.
        if (this.$$_hibernate_getInterceptor() != null) {
            this.roleId = (Long) this.$$_hibernate_getInterceptor().writeObject(this, "roleId", this.roleId, value);
        } else {
            this.roleId = value;
        }
    }

    public Long $$_hibernate_read_resousesetId() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resousesetId = (Long) this.$$_hibernate_getInterceptor().readObject(this, "resousesetId", this.resousesetId);
        }
        return this.resousesetId;
    }

    public void $$_hibernate_write_resousesetId(Long value) {
        if (!Objects.deepEquals(value, this.resousesetId)) {
            this.$$_hibernate_trackChange("resousesetId");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resousesetId = (Long) this.$$_hibernate_getInterceptor().writeObject(this, "resousesetId", this.resousesetId, value);
        } else {
            this.resousesetId = value;
        }
    }

    public Long $$_hibernate_read_tenantId() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.tenantId = (Long) this.$$_hibernate_getInterceptor().readObject(this, "tenantId", this.tenantId);
        }
        return this.tenantId;
    }

    public void $$_hibernate_write_tenantId(Long value) {
        // Moving tenantId between null and a value counts as a change, since deepEquals treats
        // null as equal only to null.
        if (!Objects.deepEquals(value, this.tenantId)) {
            this.$$_hibernate_trackChange("tenantId");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.tenantId = (Long) this.$$_hibernate_getInterceptor().writeObject(this, "tenantId", this.tenantId, value);
        } else {
            this.tenantId = value;
        }
    }

    public String $$_hibernate_read_createrId() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createrId = (String) this.$$_hibernate_getInterceptor().readObject(this, "createrId", this.createrId);
        }
        return this.createrId;
    }

    public void $$_hibernate_write_createrId(String value) {
        if (!Objects.deepEquals(value, this.createrId)) {
            this.$$_hibernate_trackChange("createrId");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createrId = (String) this.$$_hibernate_getInterceptor().writeObject(this, "createrId", this.createrId, value);
        } else {
            this.createrId = value;
        }
    }

    public String $$_hibernate_read_createrName() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createrName = (String) this.$$_hibernate_getInterceptor().readObject(this, "createrName", this.createrName);
        }
        return this.createrName;
    }

    public void $$_hibernate_write_createrName(String value) {
        if (!Objects.deepEquals(value, this.createrName)) {
            this.$$_hibernate_trackChange("createrName");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createrName = (String) this.$$_hibernate_getInterceptor().writeObject(this, "createrName", this.createrName, value);
        } else {
            this.createrName = value;
        }
    }

    public Date $$_hibernate_read_createTime() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createTime = (Date) this.$$_hibernate_getInterceptor().readObject(this, "createTime", this.createTime);
        }
        return this.createTime;
    }

    public void $$_hibernate_write_createTime(Date value) {
        if (!Objects.deepEquals(value, this.createTime)) {
            this.$$_hibernate_trackChange("createTime");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createTime = (Date) this.$$_hibernate_getInterceptor().writeObject(this, "createTime", this.createTime, value);
        } else {
            this.createTime = value;
        }
    }

    public Resourceset $$_hibernate_read_resourceset() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourceset = (Resourceset) this.$$_hibernate_getInterceptor().readObject(this, "resourceset", this.resourceset);
        }
        return this.resourceset;
    }

    public void $$_hibernate_write_resourceset(Resourceset value) {
        // For relations, deepEquals falls back to Role and Resourceset equality, so replacing a
        // target with an equal instance is not recorded as a change.
        if (!Objects.deepEquals(value, this.resourceset)) {
            this.$$_hibernate_trackChange("resourceset");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourceset = (Resourceset) this.$$_hibernate_getInterceptor().writeObject(this, "resourceset", this.resourceset, value);
        } else {
            this.resourceset = value;
        }
    }

    public Role $$_hibernate_read_role() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.role = (Role) this.$$_hibernate_getInterceptor().readObject(this, "role", this.role);
        }
        return this.role;
    }

    // Marks role dirty like the other writers, but role_id itself is not written from this
    // attribute because its join column is read-only.
    public void $$_hibernate_write_role(Role value) {
        if (!Objects.deepEquals(value, this.role)) {
            this.$$_hibernate_trackChange("role");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.role = (Role) this.$$_hibernate_getInterceptor().writeObject(this, "role", this.role, value);
        } else {
            this.role = value;
        }
    }
}
