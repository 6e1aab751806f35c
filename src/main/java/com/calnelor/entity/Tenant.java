/*
 * Maps the bss_tenant table to a JPA entity that adds column mappings, JSON views and tenant
 * relations on top of the tenant state it inherits from TenantDto. The mapping annotations sit on
 * getters, so JPA uses property access and reads and writes state through these accessors. The
 * users, orgs and tagRels lists, tenantName and tenantCode go through an attribute interceptor
 * when Hibernate has attached one. The entity also tracks its own dirty state: changed attribute
 * names collect in a field tracker, and a collection tracker keeps a baseline size per list that
 * later checks compare against. Tags and admins are not mapped and are filled by callers for JSON
 * output.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.tenant.TenantDto;
import com.calnelor.domain.tenant.TenantManager;
import com.calnelor.jpa.listener.TenantListener;

import io.geewit.core.jackson.view.View;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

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
import javax.validation.constraints.NotBlank;

import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.envers.Audited;

/**
 * 租户
 */
@Entity
@DynamicInsert
@DynamicUpdate
@EntityListeners(TenantListener.class)
@JsonIgnoreProperties(value = {
        "hibernateLazyInitializer",
        "handler",
        "fieldHandler",
}, ignoreUnknown = true)
@Table(name = "bss_tenant")
public class Tenant extends TenantDto implements Serializable, ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {

    // Users whose tenant side maps to this tenant; kept out of JSON and accessed through the
    // interceptor helpers at the end of the class.
    @JsonIgnore
    private List<User> users;

    // Org structures owned by this tenant; handled the same way as users.
    @JsonIgnore
    private List<OrgStruct> orgs;

    // Tag link rows for this tenant; handled the same way as users, while the resolved tags are
    // held separately below.
    @JsonIgnore
    private List<TagRel> tagRels;

    // Never persisted, because its getter is @Transient; it is serialized only under the
    // View.class JSON view.
    @JsonView(View.class)
    @ApiModelProperty("标签列表")
    private List<Tag> tags;

    // Not persisted; getTenantManager derives its single manager from the first non-null entry.
    @JsonView(View.class)
    @ApiModelProperty("租户管理员")
    private List<User> admins;

    // Identity column; hashCode also depends only on this id.
    @Id
    @Column(name = "tenant_id", nullable = false)
    public Long getTenantId() {
        return tenantId;
    }

    @Override
    @NotBlank
    @Basic
    @Column(name = "tenant_name", nullable = false)
    @Audited
    public String getTenantName() {
        // With an interceptor attached, its result replaces the field before returning, so a value
        // supplied on read ends up stored; with none, as on a new Tenant, the field is returned
        // unchanged.
        if ($$_hibernate_getInterceptor() != null) tenantName = (String) $$_hibernate_getInterceptor().readObject(this, "tenantName", tenantName);
        return tenantName;
    }

    @Override
    @NotBlank
    @Basic
    @Column(name = "tenant_code", nullable = false)
    @Audited
    public String getTenantCode() {
        // Same interceptor read as getTenantName.
        if ($$_hibernate_getInterceptor() != null) tenantCode = (String) $$_hibernate_getInterceptor().readObject(this, "tenantCode", tenantCode);
        return tenantCode;
    }

    @Basic
    @Column(name = "tenant_desc")
    public String getTenantDesc() {
        return tenantDesc;
    }

    @Basic
    @Column(name = "operate_reason")
    public String getOperateReason() {
        return operateReason;
    }

    @Basic
    @Column(name = "settled_origin")
    public String getSettledOrigin() {
        return settledOrigin;
    }

    @Basic
    @Column(name = "status", nullable = false)
    @Audited
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "tenant_logo")
    public String getTenantLogo() {
        return tenantLogo;
    }

    @Basic
    @Column(name = "create_user_id")
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name")
    public String getCreaterName() {
        return createrName;
    }

    // TIMESTAMP keeps both date and time of day in the column.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    @Basic
    @Column(name = "update_user_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    // Reads through the interceptor helper, so the lazy list can be supplied on first access
    // instead of being read straight from the field.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "tenant")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<User> getUsers() {
        return $$_hibernate_read_users();
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "tenant")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<OrgStruct> getOrgs() {
        return $$_hibernate_read_orgs();
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "tenant")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<TagRel> getTagRels() {
        return $$_hibernate_read_tagRels();
    }

    // Holds whatever setAdmins last stored, possibly null; nothing here loads it.
    @Transient
    public List<User> getAdmins() {
        return admins;
    }

    @Transient
    @JsonView(View.class)
    @ApiModelProperty(value = "租户管理员")
    public TenantManager getTenantManager() {
        // Null or empty admins give null. Otherwise the first non-null admin becomes the manager,
        // and null entries are skipped, so [null, a] yields a's data. If every entry is null,
        // findFirst is empty and the result is null. The chosen admin must have an account,
        // because four builder fields read from admin.getAccount().
        return CollectionUtils.isEmpty(admins) ? null : admins.stream().filter(Objects::nonNull).findFirst().map(admin ->
                TenantManager.builder()
                        .userId(admin.getId())
                        .tenantId(admin.getTenantId())
                        .name(admin.getUserName())
                        .account(admin.getAccount().getUsername())
                        .emailAccount(admin.getAccount().getEmail())
                        .phoneAccount(admin.getAccount().getTelPhone())
                        .accountId(admin.getAccount().getAccountId())
                        .build()).orElse(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of any other class, subclasses
        // included, is unequal; the field comparison is left to TenantDto.equals.
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Transient
    public List<Tag> getTags() {
        return tags;
    }

    @Override
    public int hashCode() {
        // Only tenantId feeds the hash. Every tenant without an id hashes to Objects.hash(null),
        // which is 31.
        return Objects.hash(tenantId);
    }

    @JsonIgnore
    public void setUsers(List<User> users) {
        // Goes through the write helper so an attached interceptor sees the new list and the old
        // one.
        $$_hibernate_write_users(users);
    }

    @JsonIgnore
    public void setOrgs(List<OrgStruct> orgs) {
        $$_hibernate_write_orgs(orgs);
    }

    @JsonIgnore
    public void setTagRels(List<TagRel> tagRels) {
        $$_hibernate_write_tagRels(tagRels);
    }

    @JsonView(View.class)
    public void setTags(List<Tag> tags) {
        // Plain field write; tags and admins bypass the interceptor and dirty tracking.
        this.tags = tags;
    }

    @JsonView(View.class)
    public void setAdmins(List<User> admins) {
        this.admins = admins;
    }

    // Hibernate's bookkeeping entry for this instance in its persistence context; transient so it
    // is excluded from Java serialization.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    // Neighbour links through which Hibernate chains managed entities together.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    // Null until Hibernate attaches one; every intercepted accessor checks it first.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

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

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    // Names of changed attributes; created on first use by trackChange, suspendDirtyTracking or
    // getDirtyAttributes.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    // Baseline list sizes. It is created only in clearDirtyCollectionNames, and until then all
    // collection dirty checks are skipped.
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Created lazily, so a tenant with no recorded change holds no tracker.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        final String[] attributes;
        // Without baselines, only field changes count, and a missing tracker yields an empty array
        // rather than null.
        if (this.$$_hibernate_collectionTracker == null) {
            attributes = $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
        } else {
            if ($$_hibernate_tracker == null) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            // Changed collection names are added into the field tracker itself, so they stay
            // reported until clearDirtyAttributes runs.
            $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
            attributes = $$_hibernate_tracker.get();
        }
        return attributes;
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        // Unlike getDirtyAttributes, this leaves the trackers as they are and only reads them.
        return ($$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()) ||
                $$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
        // Clearing also resets the collection baselines to the lists' current sizes, so a later
        // check compares against the state at this point.
        $$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The tracker is created even here, so it can hold the suspended flag before any change is
        // recorded.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return $$_hibernate_collectionTracker;
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        // Only sizes are compared. Example: baseline 3 for users and a loaded list of 4 gives
        // dirty, but a list with one entry swapped and still 3 long does not. A null list counts
        // as dirty only if a real size was recorded, meaning any value other than -1. An
        // uninitialized persistent collection is never counted as changed.
        if (!dirty && this.$$_hibernate_collectionTracker != null) {
            int colSize = this.$$_hibernate_collectionTracker.getSize("users");
            if (this.users == null && colSize != -1) {
                dirty = true;
            } else if (this.users != null) {
                if ((!(this.users  instanceof PersistentCollection) || ((PersistentCollection)this.users).wasInitialized())
                        && colSize != this.users.size()) {
                    dirty = true;
                }
            }
        }

        // Checked only while nothing earlier was dirty, so the first changed list ends the scan.
        if (!dirty && this.$$_hibernate_collectionTracker != null) {
            int colSize = this.$$_hibernate_collectionTracker.getSize("orgs");
            if (this.orgs == null && colSize != -1) {
                dirty = true;
            } else if (this.orgs != null) {
                if ((!(this.orgs  instanceof PersistentCollection) || ((PersistentCollection)this.orgs).wasInitialized())
                        && colSize != this.orgs.size()) {
                    dirty = true;
                }
            }
        }

        if (!dirty && $$_hibernate_collectionTracker != null) {
            int colSize = $$_hibernate_collectionTracker.getSize("tagRels");
            if (this.tagRels == null && colSize != -1) {
                dirty = true;
            } else if (this.tagRels != null) {
                if ((!(this.tagRels instanceof PersistentCollection) || ((PersistentCollection)this.tagRels).wasInitialized())
                        && colSize != this.tagRels.size()) {
                    dirty = true;
                }
            }
        }

        return dirty;
    }

    // Uses the same rules as areCollectionFieldsDirty but checks all three lists and adds each
    // changed name, instead of stopping at the first.
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if (this.$$_hibernate_collectionTracker != null) {
            int colSize = this.$$_hibernate_collectionTracker.getSize("users");
            if (this.users == null && colSize != -1) {
                tracker.add("users");
            } else if (this.users != null) {
                if ((!(this.users instanceof PersistentCollection) || ((PersistentCollection)this.users).wasInitialized())
                        && colSize != this.users.size()) {
                    tracker.add("users");
                }
            }
        }

        if (this.$$_hibernate_collectionTracker != null) {
            int colSize = this.$$_hibernate_collectionTracker.getSize("orgs");
            if (this.orgs == null && colSize != -1) {
                tracker.add("orgs");
            } else if (this.orgs != null) {
                if ((!(this.orgs instanceof PersistentCollection) || ((PersistentCollection)this.orgs).wasInitialized())
                        && colSize != this.orgs.size()) {
                    tracker.add("orgs");
                }
            }
        }

        if ($$_hibernate_collectionTracker != null) {
            int colSize = $$_hibernate_collectionTracker.getSize("tagRels");
            if (this.tagRels == null && colSize != -1) {
                tracker.add("tagRels");
            } else if (this.tagRels != null) {
                if ((!(this.tagRels instanceof PersistentCollection) || ((PersistentCollection)this.tagRels).wasInitialized())
                        && colSize != this.tagRels.size()) {
                    tracker.add("tagRels");
                }
            }
        }
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ($$_hibernate_collectionTracker == null) {
            // Creating the tracker here is what turns on the collection checks in the methods
            // above.
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        // A null argument means no interceptor is passed in. removeDirtyFields still uses the
        // entity's own interceptor if it is a lazy-loading one.
        $$_hibernate_removeDirtyFields(null);
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyInterceptor) {
        // An attached lazy-loading interceptor takes precedence over the argument.
        if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            lazyInterceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
        }
        // Attributes the lazy interceptor has not loaded are skipped, so their baseline is not
        // touched.
        if (lazyInterceptor == null || lazyInterceptor.isAttributeLoaded("users")) {
            if (this.users != null && (!(this.users instanceof PersistentCollection) || ((PersistentCollection)this.users).wasInitialized())) {
                this.$$_hibernate_collectionTracker.add("users", this.users.size());
            } else {
                // A null or uninitialized list records -1, meaning "no known size". Later, a null
                // list with baseline -1 is not dirty.
                this.$$_hibernate_collectionTracker.add("users", -1);
            }
        }
        if (lazyInterceptor == null || lazyInterceptor.isAttributeLoaded("orgs")) {
            if (this.orgs != null && (!(this.orgs instanceof PersistentCollection) || ((PersistentCollection)this.orgs).wasInitialized())) {
                this.$$_hibernate_collectionTracker.add("orgs", this.orgs.size());
            } else {
                this.$$_hibernate_collectionTracker.add("orgs", -1);
            }
        }
        if (lazyInterceptor == null || lazyInterceptor.isAttributeLoaded("tagRels")) {
            if (this.tagRels != null && (!(this.tagRels instanceof PersistentCollection) || ((PersistentCollection)this.tagRels).wasInitialized())) {
                this.$$_hibernate_collectionTracker.add("tagRels", this.tagRels.size());
            } else {
                this.$$_hibernate_collectionTracker.add("tagRels", -1);
            }
        }
    }

    // Stores the interceptor's result in the field, so a lazily loaded list is kept after the
    // first read.
    public List $$_hibernate_read_users() {
        if ( $$_hibernate_getInterceptor() != null )
            this.users = (List) $$_hibernate_getInterceptor().readObject(this, "users", this.users);
        return this.users;
    }

    // The interceptor receives the old and the new list and decides what gets stored; without one,
    // the value is assigned directly.
    public void $$_hibernate_write_users(final List value) {
        if ( $$_hibernate_getInterceptor() != null )
            this.users = (List) $$_hibernate_getInterceptor().writeObject(this, "users", this.users, value);
        else
            this.users = value;
    }

    // Same pattern as $$_hibernate_read_users, for orgs.
    public List $$_hibernate_read_orgs() {
        if ( $$_hibernate_getInterceptor() != null )
            this.orgs = (List) $$_hibernate_getInterceptor().readObject(this, "orgs", this.orgs);
        return this.orgs;
    }

    // Same pattern as $$_hibernate_write_users, for orgs.
    public void $$_hibernate_write_orgs(final List value) {
        if ( $$_hibernate_getInterceptor() != null )
            this.orgs = (List) $$_hibernate_getInterceptor().writeObject(this, "orgs", this.orgs, value);
        else
            this.orgs = value;
    }

    // Same pattern as $$_hibernate_read_users, for tagRels.
    public List $$_hibernate_read_tagRels() {
        if ( $$_hibernate_getInterceptor() != null )
            this.tagRels = (List) $$_hibernate_getInterceptor().readObject(this, "tagRels", this.tagRels);
        return this.tagRels;
    }

    // Same pattern as $$_hibernate_write_users, for tagRels.
    public void $$_hibernate_write_tagRels(final List value) {
        if ( $$_hibernate_getInterceptor() != null )
            this.tagRels = (List) $$_hibernate_getInterceptor().writeObject(this, "tagRels", this.tagRels, value);
        else
            this.tagRels = value;
    }

}
