/*
 * Maps one row of the sys_resourceset_resource_rel table, which links a resource to a resource set
 * through two id columns, and gives lazily loaded many-to-one views of both ends that share those
 * same columns. Every getter and setter goes through a matching $$_hibernate_read_ or
 * $$_hibernate_write_ method. That method hands the value to the PersistentAttributeInterceptor
 * when Hibernate has attached one, and otherwise uses the plain field. The writers for non-id
 * attributes record the attribute name in a SimpleFieldTracker, which Hibernate reads and clears
 * through the SelfDirtinessTracker methods. The previous/next ManagedEntity links and the
 * EntityEntry holder are per-instance state that Hibernate's persistence context sets and reads.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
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
 * Jackson skips the listed proxy-handler property names and, with ignoreUnknown, ignores any
 * unknown JSON property instead of failing. DynamicInsert and DynamicUpdate make Hibernate write
 * only non-null columns on insert and only changed columns on update, using the dirty names
 * recorded by the write methods below.
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_resourceset_resource_rel")
public class ResourcesetResourceRel implements Serializable, ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
    // The mapping annotations sit on the getters, so JPA uses property access for this entity
    // rather than reading these fields directly.
    private Long id;
    private Long resourceId;
    private Long resourcesetId;
    private String createUserName;

    // Both associations are kept out of JSON, so serializing a relation does not include the
    // linked entities.
    @JsonIgnore
    private Resource resource;

    @JsonIgnore
    private Resourceset resourceset;

    public ResourcesetResourceRel() {
    }

    // The id comes from the Snowflake generator class, which Hibernate loads from the strategy
    // string under the name used by @GeneratedValue.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return $$_hibernate_read_id();
    }

    @Basic
    @Column(name = "resource_id", nullable = false)
    public Long getResourceId() {
        // Zero and negative stored ids are reported as null: a field of 0 returns null, 42 returns
        // 42, and null stays null. The reader runs up to three times, so with an interceptor
        // attached each call passes through readObject.
        return $$_hibernate_read_resourceId() != null && $$_hibernate_read_resourceId() > 0 ? $$_hibernate_read_resourceId() : null;
    }

    @Basic
    @Column(name = "resourceset_id", nullable = false)
    public Long getResourcesetId() {
        // Same rule as getResourceId: only a positive resource set id is returned, and anything
        // else gives null.
        return $$_hibernate_read_resourcesetId() != null && $$_hibernate_read_resourcesetId() > 0 ? $$_hibernate_read_resourcesetId() : null;
    }

    // updatable = false keeps the creator name out of UPDATE statements, so it is written only on
    // insert.
    @Basic
    @Column(name = "create_user_name", nullable = true, updatable = false)
    public String getCreateUserName() {
        return $$_hibernate_read_createUserName();
    }

    // The join column reuses resource_id with insertable and updatable set to false, so the stored
    // value comes only from resourceId, and setting resource alone does not change the row.
    // NO_CONSTRAINT tells schema generation not to create a database foreign key. NO_PROXY with
    // LAZY has the interceptor read load the Resource itself rather than hand back a proxy.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "resource_id", updatable = false, insertable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Resource getResource() {
        return $$_hibernate_read_resource();
    }

    // Mapped like resource but on resourceset_id, so the stored value comes only from
    // resourcesetId.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "resourceset_id", updatable = false, insertable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Resourceset getResourceset() {
        return $$_hibernate_read_resourceset();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourcesetResourceRel)) {
            return false;
        }
        ResourcesetResourceRel that = (ResourcesetResourceRel) o;
        // An unsaved relation has no id, so two such objects are equal when both ids are null and
        // the raw resourceId and resourcesetId match, for example both (3, 7). Once an id exists,
        // only the ids are compared. The raw readers are used here, so a stored 0 compares as 0,
        // unlike in the getters.
        if (this.$$_hibernate_read_id() == null) {
            return that.$$_hibernate_read_id() == null && Objects.equals(this.$$_hibernate_read_resourceId(), that.$$_hibernate_read_resourceId()) && Objects.equals(this.$$_hibernate_read_resourcesetId(), that.$$_hibernate_read_resourcesetId());
        }
        return this.$$_hibernate_read_id().equals(that.$$_hibernate_read_id());
    }

    @Override
    public int hashCode() {
        // Mirrors equals: it hashes the id when one is present and the id pair otherwise, so equal
        // objects hash alike. A relation's hash value changes when it is given an id.
        if (this.$$_hibernate_read_id() != null) {
            return Objects.hash(this.$$_hibernate_read_id());
        }
        return Objects.hash(this.$$_hibernate_read_resourceId(), this.$$_hibernate_read_resourcesetId());
    }

    @Override
    public String toString() {
        // The associations are left out, so printing does not go through their readers and
        // possibly trigger loading of the linked entities.
        return "ResourcesetResourceRel{" +
                "id=" + $$_hibernate_read_id() +
                ", resourceId=" + $$_hibernate_read_resourceId() +
                ", resourcesetId=" + $$_hibernate_read_resourcesetId() +
                '}';
    }

    public void setId(Long id) {
        $$_hibernate_write_id(id);
    }

    public void setResourceId(Long resourceId) {
        $$_hibernate_write_resourceId(resourceId);
    }

    public void setResourcesetId(Long resourcesetId) {
        $$_hibernate_write_resourcesetId(resourcesetId);
    }

    public void setCreateUserName(String createUserName) {
        $$_hibernate_write_createUserName(createUserName);
    }

    @JsonIgnore
    public void setResource(Resource resource) {
        $$_hibernate_write_resource(resource);
    }

    @JsonIgnore
    public void setResourceset(Resourceset resourceset) {
        $$_hibernate_write_resourceset(resourceset);
    }

    // Per-instance Hibernate bookkeeping, marked transient and @Transient so it is neither
    // serialized nor mapped to a column.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    // Links to the neighbouring entries in the persistence context's chain of managed instances.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    // Created lazily on the first recorded change or suspend call; null means nothing has been
    // tracked yet.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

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

    public void $$_hibernate_trackChange(String name) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(name);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // When no tracker exists yet, this reports an empty array rather than null.
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null
                && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        // The tracker is created first so that the suspended flag is kept even before any change
        // has been recorded.
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The entity has no collection attributes, so a shared tracker that records nothing is
        // returned.
        return NoopCollectionTracker.INSTANCE;
    }

    // When an interceptor is attached, the field is refreshed with what readObject returns, which
    // lets Hibernate supply lazily loaded state; without one, the field is returned as is. The
    // other readers follow the same pattern.
    public Long $$_hibernate_read_id() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.id = (Long) this.$$_hibernate_getInterceptor().readObject(this, "id", this.id);
        }
        return id;
    }

    // With an interceptor attached, the field takes writeObject's result and the method returns
    // early. Unlike the other writers, this one records no attribute name for id.
    public void $$_hibernate_write_id(Long value) {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.id = (Long) this.$$_hibernate_getInterceptor().writeObject(this, "id", this.id, value);
            return;
        }
        id = value;
    }

    public Long $$_hibernate_read_resourceId() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourceId = (Long) this.$$_hibernate_getInterceptor().readObject(this, "resourceId", this.resourceId);
        }
        return resourceId;
    }

    public void $$_hibernate_write_resourceId(Long value) {
        // The change is recorded before the value is stored. Objects.deepEquals compares the new
        // value with the current field, so writing an equal value leaves the dirty list unchanged.
        // The writers below follow the same order.
        if (!Objects.deepEquals(value, this.resourceId)) {
            this.$$_hibernate_trackChange("resourceId");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourceId = (Long) this.$$_hibernate_getInterceptor().writeObject(this, "resourceId", this.resourceId, value);
            return;
        }
        resourceId = value;
    }

    public Long $$_hibernate_read_resourcesetId() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourcesetId = (Long) this.$$_hibernate_getInterceptor().readObject(this, "resourcesetId", this.resourcesetId);
        }
        return resourcesetId;
    }

    public void $$_hibernate_write_resourcesetId(Long value) {
        if (!Objects.deepEquals(value, this.resourcesetId)) {
            this.$$_hibernate_trackChange("resourcesetId");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourcesetId = (Long) this.$$_hibernate_getInterceptor().writeObject(this, "resourcesetId", this.resourcesetId, value);
            return;
        }
        resourcesetId = value;
    }

    public String $$_hibernate_read_createUserName() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createUserName = (String) this.$$_hibernate_getInterceptor().readObject(this, "createUserName", this.createUserName);
        }
        return createUserName;
    }

    public void $$_hibernate_write_createUserName(String value) {
        if (!Objects.deepEquals(value, this.createUserName)) {
            this.$$_hibernate_trackChange("createUserName");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.createUserName = (String) this.$$_hibernate_getInterceptor().writeObject(this, "createUserName", this.createUserName, value);
            return;
        }
        createUserName = value;
    }

    public Resource $$_hibernate_read_resource() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resource = (Resource) this.$$_hibernate_getInterceptor().readObject(this, "resource", this.resource);
        }
        return resource;
    }

    public void $$_hibernate_write_resource(Resource value) {
        // Recording resource as dirty does not change resource_id, because that join column is
        // neither insertable nor updatable.
        if (!Objects.deepEquals(value, this.resource)) {
            this.$$_hibernate_trackChange("resource");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resource = (Resource) this.$$_hibernate_getInterceptor().writeObject(this, "resource", this.resource, value);
            return;
        }
        resource = value;
    }

    public Resourceset $$_hibernate_read_resourceset() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourceset = (Resourceset) this.$$_hibernate_getInterceptor().readObject(this, "resourceset", this.resourceset);
        }
        return resourceset;
    }

    public void $$_hibernate_write_resourceset(Resourceset value) {
        if (!Objects.deepEquals(value, this.resourceset)) {
            this.$$_hibernate_trackChange("resourceset");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.resourceset = (Resourceset) this.$$_hibernate_getInterceptor().writeObject(this, "resourceset", this.resourceset, value);
            return;
        }
        resourceset = value;
    }
}
