/*
 * Maps a user row of the sys_user table onto an entity whose scalar columns come from getters over
 * fields inherited from UserDto, and adds lazy links to its tenant, account and several per-user
 * relation lists. Lazy reads and writes of the tenant and those lists go through the
 * $$_hibernate_read_/write_ methods, which defer to whatever PersistentAttributeInterceptor
 * Hibernate has installed. Changes are tracked in two ways: scalar attribute names are recorded in
 * a SimpleFieldTracker, while the lists are compared by size against a snapshot kept in a
 * SimpleCollectionTracker. Many transient getters carry resource, package and tenant data that is
 * filled in from outside and only exposed through JSON views.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.user.UserDto;
import com.calnelor.jpa.listener.UserListener;
import com.calnelor.tenant.security.core.domain.view.UserView;
import com.calnelor.tenant.security.token.domain.view.TokenView;

import io.geewit.core.jackson.view.View;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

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

/**
 * UserListener receives the JPA lifecycle callbacks for every User; DynamicInsert and
 * DynamicUpdate make Hibernate build each INSERT from the non-null columns only and each UPDATE
 * from the changed columns only.
 */
@EntityListeners({UserListener.class})
@Entity
@Table(name = "sys_user")
@NamedEntityGraphs({
        // Each graph, when passed as a fetch or load hint, loads the named lazy associations in
        // the same query; the default graph loads both tenant and account, the other two load one
        // each.
        @NamedEntityGraph(
                name = User.NAMED_ENTITY_GRAPH_DEFAULT,
                attributeNodes = {
                        @NamedAttributeNode("tenant"),
                        @NamedAttributeNode("account")
                }),
        @NamedEntityGraph(
                name = User.NAMED_ENTITY_GRAPH_TENANT,
                attributeNodes = {
                        @NamedAttributeNode("tenant")
                }),
        @NamedEntityGraph(
                name = User.NAMED_ENTITY_GRAPH_ACCOUNT,
                attributeNodes = {
                        @NamedAttributeNode("account")
                })
})
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
public class User extends UserDto<OrgStruct, Role, Account> implements Serializable, ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {
    // Graph names are public so repositories and queries can reference the same strings as the
    // annotations above.
    public static final String NAMED_ENTITY_GRAPH_DEFAULT= "User.graph";
    public static final String NAMED_ENTITY_GRAPH_TENANT = "User.graph.tenant";
    public static final String NAMED_ENTITY_GRAPH_ACCOUNT = "User.graph.account";
    // Backing field for the lazy tenant association; it is read and written only through
    // $$_hibernate_read_tenant and $$_hibernate_write_tenant so the interceptor can load it on
    // first access.
    @ApiModelProperty("租户信息")
    @JsonView(View.class)
    private Tenant tenant;
    // The five relation lists below are inverse sides keyed by a user property on the other
    // entity, and each one is covered by the size-based dirty checks further down.
    @JsonIgnore
    private List<RoleUserRel> roleUserRels;
    @JsonIgnore
    private List<OrgUserRel> orgUserRels;
    @JsonIgnore
    private List<OrgVirtualNodeUserRel> orgVirtualNodeUserRels;
    @JsonIgnore
    private List<UserApp> userApps;

    // The five resource and package sets are not mapped; they hold data computed elsewhere and are
    // serialized only in the UserView.UserInfo view.
    @ApiModelProperty("用户所管理的组织包含的服务包集合")
    private Set<ServicePackage> adminPackages;
    @ApiModelProperty("用户所在租户的租户服务包集合")
    private Set<ServicePackage> tenantPackages;
    @ApiModelProperty("用户角色关联的资源码集合")
    private Set<Resource> roleResources;
    @ApiModelProperty("用户所管理的公司所拥有的资源码集合")
    private Set<Resource> adminResources;
    @ApiModelProperty("用户所在租户的服务包资源码集合")
    private Set<Resource> tenantResources;
    @JsonIgnore
    private List<UserTag> userTags;
    // Not mapped, held only in memory and exposed in the UserInfo view.
    @Transient
    private String orgRoles;
    // Keyed by a Long with a set of resource code strings per key; not mapped, filled in by a
    // setter.
    @ApiModelProperty("用户的角色资源码与组织权限资源码的交集")
    private Map<Long, Set<String>> appResources;
    // Primitive int, so it starts at 0 until set; hidden from the API model and not mapped.
    @ApiModelProperty(hidden = true)
    private int cachedExtraInfoDimension;

    // Because the Id annotation is on this getter, JPA uses property access, so every mapping
    // annotation in this class must sit on getters rather than fields.
    @Id
    @Column(name = "user_id", nullable = false)
    public Long getId() {
        return id;
    }

    // Bean validation rejects a null or a value below 1 here, so a user cannot be persisted
    // without a real tenant id; this column, not the tenant association, is what gets written.
    @Min(1)
    @NotNull
    @Basic
    @Column(name = "tenant_id", nullable = false)
    public Long getTenantId() {
        return tenantId;
    }

    // Same rule as tenantId: the account id column is written from this value, since the account
    // association is read-only.
    @Min(1)
    @NotNull
    @Basic
    @Column(name = "account_id", nullable = false)
    public Long getAccountId() {
        return accountId;
    }

    @Basic
    @Column(name = "user_code")
    public String getUserCode() {
        return userCode;
    }

    @Basic
    @Column(name = "user_number")
    public String getUserNumber() {
        return userNumber;
    }

    @Basic
    @Column(name = "user_name")
    public String getUserName() {
        return userName;
    }

    @Basic
    @Column(name = "user_phone")
    public String getUserPhone() {
        return userPhone;
    }

    @Basic
    @Column(name = "user_sex")
    public Integer getUserSex() {
        return userSex;
    }

    @Basic
    @Column(name = "user_email_addr")
    public String getUserEmailAddr() {
        return userEmailAddr;
    }

    @Basic
    @Column(name = "user_id_card")
    public String getUserIdCard() {
        return userIdCard;
    }

    // Stored with date and time, while expiredDate further down keeps only the date part.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "user_period_time")
    public Date getUserPeriodTime() {
        return userPeriodTime;
    }

    @Basic
    @Column(name = "user_work_tel")
    public String getUserWorkTel() {
        return userWorkTel;
    }

    @Basic
    @Column(name = "active_status")
    public Integer getActiveStatus() {
        return activeStatus;
    }

    // Declared not null in the mapping, so an insert with a null status fails at the database;
    // with DynamicInsert a null status is simply left out of the INSERT.
    @Basic
    @Column(name = "status", nullable = false)
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "contact_addr")
    public String getContactAddr() {
        return contactAddr;
    }

    // The creator id, creator name and create time columns are not updatable, so UPDATE statements
    // never change them once inserted.
    @Basic
    @Column(name = "create_user_id", updatable = false)
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name", updatable = false)
    public String getCreaterName() {
        return createrName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
    public Date getCreateTime() {
        return createTime;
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

    // TemporalType.DATE drops the time of day, so a value set to an afternoon time comes back at
    // midnight after a reload.
    @Temporal(TemporalType.DATE)
    @Column(name = "expired_date")
    public Date getExpiredDate() {
        return expiredDate;
    }

    @Basic
    @Column(name = "source_type")
    public Integer getSourceType() {
        return sourceType;
    }

    // Insertable and updatable are false because tenant_id is already mapped by getTenantId;
    // NO_CONSTRAINT stops schema generation from adding a foreign key, and NO_PROXY means the
    // tenant is loaded into the field on first read instead of being wrapped in a proxy.
    @JsonView(View.class)
    @ManyToOne(fetch = FetchType.LAZY)
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @JoinColumn(name = "tenant_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Tenant getTenant() {
        return $$_hibernate_read_tenant();
    }

    // Uses the same join setup as getTenant, but reads the inherited account field directly rather
    // than through an interceptor method, so it returns exactly what that field holds at call
    // time.
    @Override
    @JsonView(View.class)
    @ManyToOne(fetch = FetchType.LAZY)
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @JoinColumn(name = "account_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Account getAccount() {
        return super.account;
    }

    // mappedBy makes RoleUserRel own the relation, so adding to or removing from this list does
    // not write join rows by itself; the read method lets the interceptor load the list lazily.
    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    public List<RoleUserRel> getRoleUserRels() {
        return $$_hibernate_read_roleUserRels();
    }

    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    public List<OrgUserRel> getOrgUserRels() {
        return $$_hibernate_read_orgUserRels();
    }

    // Unlike the other relation lists, the tags are serialized in the UserInfo view.
    @JsonView(UserView.UserInfo.class)
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    public List<UserTag> getUserTags() {
        return $$_hibernate_read_userTags();
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    public List<OrgVirtualNodeUserRel> getOrgVirtualNodeUserRels() {
        return $$_hibernate_read_orgVirtualNodeUserRels();
    }

    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    public List<UserApp> getUserApps() {
        return $$_hibernate_read_userApps();
    }

    // Not mapped here; JsonManagedReference marks this as the forward side of a two-way link so
    // the matching back reference on Role is skipped during serialization instead of looping.
    @JsonView({View.class, TokenView.class})
    @JsonManagedReference
    @Transient
    public Set<Role> getRoles() {
        return roles;
    }

    // This and the following transient getters only return what a setter or another component
    // stored; nothing in this class computes them.
    @JsonView(UserView.UserInfo.class)
    @Transient
    public Map<Long, Set<String>> getAppResources() {
        return appResources;
    }

    @JsonView(UserView.UserInfo.class)
    @Transient
    public Set<String> getResourceCodes() {
        return resourceCodes;
    }

    @JsonView(UserView.UserInfo.class)
    @Transient
    public Set<ServicePackage> getAdminPackages() {
        return adminPackages;
    }

    @JsonView(UserView.UserInfo.class)
    @Transient
    public Set<ServicePackage> getTenantPackages() {
        return tenantPackages;
    }

    @JsonView(UserView.UserInfo.class)
    @Transient
    public Set<Resource> getRoleResources() {
        return roleResources;
    }

    @JsonView(UserView.UserInfo.class)
    @Transient
    public Set<Resource> getAdminResources() {
        return adminResources;
    }

    @JsonView(UserView.UserInfo.class)
    @Transient
    public Set<Resource> getTenantResources() {
        return tenantResources;
    }

    // Tenant name and code are filled by postLoad from the tenant association and are also
    // included in TokenView output.
    @JsonView({UserView.UserInfo.class, TokenView.class})
    @Transient
    public String getTenantName() {
        return tenantName;
    }

    @JsonView({UserView.UserInfo.class, TokenView.class})
    @Transient
    public String getTenantCode() {
        return tenantCode;
    }

    // Not annotated with a JSON view, so whether it is serialized depends on the view in use; it
    // is excluded from persistence.
    @Transient
    public int getCachedExtraInfoDimension() {
        return cachedExtraInfoDimension;
    }

    @Transient
    @JsonView(UserView.UserInfo.class)
    public String getOrgRoles() {
        return orgRoles;
    }

    // Copies tenant code and name into the transient fields; each call to $$_hibernate_read_tenant
    // passes through the interceptor, so the first one may load the tenant from the database and
    // needs an open session for a lazy tenant.
    @Transient
    public void postLoad() {
        // When no tenant is reachable the two fields keep their previous values, which are null
        // for a freshly loaded user.
        if($$_hibernate_read_tenant() != null){
            tenantCode = $$_hibernate_read_tenant().getTenantCode();
            tenantName = $$_hibernate_read_tenant().getTenantName();
        }
    }
    // True only when at least one role relation has role id 1; reading the relations may trigger a
    // lazy load of the list.
    @JsonView(UserView.UserInfo.class)
    @Transient
    public boolean isAdmin() {
        if (getRoleUserRels() == null || getRoleUserRels().isEmpty()) {
            return false;
        }
        // The null check guards the unboxing in the comparison; for relations with role ids null,
        // 3 and 1 the stream stops at the third and returns true, while null and 3 alone give
        // false.
        return getRoleUserRels().stream().anyMatch(rel -> rel.getRoleId() != null && rel.getRoleId() == 1);
    }

    // Identity is the database id only; two different instances are never equal while this id is
    // null or 0, even if every other field matches.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        User that = (User) o;
        // Returning false for a null or 0 id also keeps the id.equals call below from failing on a
        // null id.
        if (this.id == null || this.id == 0) {
            return false;
        }
        return id.equals(that.id);
    }

    // Consistent with equals for persisted users; unsaved users with a null id all hash to the
    // same value, which Objects.hash gives as 31 for a single null.
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    // Routing through the write method records a tenant change when the new value differs and lets
    // an installed interceptor store it.
    @JsonView(View.class)
    public void setTenant(Tenant tenant) {
        $$_hibernate_write_tenant(tenant);
    }

    @JsonIgnore
    public void setRoleUserRels(List<RoleUserRel> roleUserRels) {
        $$_hibernate_write_roleUserRels(roleUserRels);
    }

    @JsonIgnore
    public void setOrgUserRels(List<OrgUserRel> orgUserRels) {
        $$_hibernate_write_orgUserRels(orgUserRels);
    }

    @JsonIgnore
    public void setOrgVirtualNodeUserRels(List<OrgVirtualNodeUserRel> orgVirtualNodeUserRels) {
        $$_hibernate_write_orgVirtualNodeUserRels(orgVirtualNodeUserRels);
    }

    @JsonIgnore
    public void setUserApps(List<UserApp> userApps) {
        $$_hibernate_write_userApps(userApps);
    }

    // Plain assignments for the transient data; these setters do not go through the interceptor
    // and record nothing for dirty checking.
    public void setAdminPackages(Set<ServicePackage> adminPackages) {
        this.adminPackages = adminPackages;
    }

    public void setTenantPackages(Set<ServicePackage> tenantPackages) {
        this.tenantPackages = tenantPackages;
    }

    public void setRoleResources(Set<Resource> roleResources) {
        this.roleResources = roleResources;
    }

    public void setAdminResources(Set<Resource> adminResources) {
        this.adminResources = adminResources;
    }

    public void setTenantResources(Set<Resource> tenantResources) {
        this.tenantResources = tenantResources;
    }

    @JsonIgnore
    public void setUserTags(List<UserTag> userTags) {
        $$_hibernate_write_userTags(userTags);
    }

    public void setOrgRoles(String orgRoles) {
        this.orgRoles = orgRoles;
    }

    public void setAppResources(Map<Long, Set<String>> appResources) {
        this.appResources = appResources;
    }

    public void setCachedExtraInfoDimension(int cachedExtraInfoDimension) {
        this.cachedExtraInfoDimension = cachedExtraInfoDimension;
    }

    // Hibernate stores the persistence-context entry for this instance here via the ManagedEntity
    // methods; the transient keyword keeps it out of Java serialization.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    // Previous and next links let Hibernate's persistence context chain its managed entities into
    // a doubly linked list without a separate map entry per entity.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    // Installed by Hibernate when the entity is managed; while it is null, the read and write
    // methods below act on the fields directly.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    // Created lazily on the first change record, suspend call or dirty-name query, and holds the
    // names of changed non-collection attributes.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;
    // Holds the last known size of each relation list; it stays null until
    // $$_hibernate_clearDirtyCollectionNames runs, and while null no collection is ever reported
    // dirty.
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;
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
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        $$_hibernate_previousManagedEntity = managedEntity;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        $$_hibernate_nextManagedEntity = managedEntity;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        $$_hibernate_attributeInterceptor = persistentAttributeInterceptor;
    }

    // Records an attribute name as changed, creating the field tracker on first use; recording the
    // same name twice is left to the tracker.
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    // Returns changed attribute names; when the collection tracker exists, the names of resized
    // lists are first added into the field tracker, so they stay reported until the next clear.
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        String[] dirtyAttributes;
        // Without a collection snapshot only recorded field changes count, and an empty array is
        // returned when nothing was ever recorded.
        if ($$_hibernate_collectionTracker == null) {
            dirtyAttributes = $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
        }
        else {
            if ($$_hibernate_tracker == null) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }

            // This must run before get so that a list whose size moved, for example from 2 to 3,
            // appears in the returned array.
            $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
            dirtyAttributes = $$_hibernate_tracker.get();
        }
        return dirtyAttributes;
    }

    // Checks recorded field names first and only then compares collection sizes.
    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return (($$_hibernate_tracker != null) && (!$$_hibernate_tracker.isEmpty())) || $$_hibernate_areCollectionFieldsDirty();
    }

    // Clears recorded field names and then retakes the size snapshot of every loaded list, so the
    // current sizes become the new baseline.
    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
        $$_hibernate_clearDirtyCollectionNames();
    }

    // Creates the field tracker if needed so the suspend flag always has somewhere to live.
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return $$_hibernate_collectionTracker;
    }
    // Compares each list's current size with its snapshot and stops at the first difference; only
    // the count is compared, so replacing one element with another leaves a list clean.
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        // The dirty guard skips the rest once a change is found, and a null tracker means there is
        // no baseline to compare against.
        if ((!dirty) && ($$_hibernate_collectionTracker != null)) {
            // A snapshot of -1 stands for a list that was null or not yet initialized when the
            // baseline was taken.
            int previousSize = $$_hibernate_collectionTracker.getSize("roleUserRels");
            // A null list is dirty only if the baseline had a real size, such as 2; null against
            // -1 counts as unchanged.
            if (roleUserRels == null) {
                if (previousSize != -1) {
                    dirty = true;
                }
            } else if ((!(roleUserRels instanceof PersistentCollection)) || (((PersistentCollection)roleUserRels).wasInitialized())) {
                // Reached only for plain lists or initialized persistent collections, so an
                // uninitialized lazy collection is never loaded just to check its size; a baseline
                // of 3 against a current size of 4 marks it dirty.
                if (previousSize != roleUserRels.size()) {
                    dirty = true;
                }
            }
        }
        // The remaining four blocks repeat the same null, initialized and size rules for each
        // other relation list.
        if ((!dirty) && ($$_hibernate_collectionTracker != null)) {
            int previousSize = $$_hibernate_collectionTracker.getSize("orgUserRels");
            if (orgUserRels == null) {
                if (previousSize != -1) {
                    dirty = true;
                }
            } else if ((!(orgUserRels instanceof PersistentCollection)) || (((PersistentCollection)orgUserRels).wasInitialized())) {
                if (previousSize != orgUserRels.size()) {
                    dirty = true;
                }
            }
        }
        if ((!dirty) && ($$_hibernate_collectionTracker != null)) {
            int previousSize = $$_hibernate_collectionTracker.getSize("orgVirtualNodeUserRels");
            if (orgVirtualNodeUserRels == null) {
                if (previousSize != -1) {
                    dirty = true;
                }
            } else if ((!(orgVirtualNodeUserRels instanceof PersistentCollection)) || (((PersistentCollection)orgVirtualNodeUserRels).wasInitialized())) {
                if (previousSize != orgVirtualNodeUserRels.size()) {
                    dirty = true;
                }
            }
        }
        if ((!dirty) && ($$_hibernate_collectionTracker != null)) {
            int previousSize = $$_hibernate_collectionTracker.getSize("userApps");
            if (userApps == null) {
                if (previousSize != -1) {
                    dirty = true;
                }
            } else if ((!(userApps instanceof PersistentCollection)) || (((PersistentCollection)userApps).wasInitialized())) {
                if (previousSize != userApps.size()) {
                    dirty = true;
                }
            }
        }
        if ((!dirty) && ($$_hibernate_collectionTracker != null)) {
            int previousSize = $$_hibernate_collectionTracker.getSize("userTags");
            if (userTags == null) {
                if (previousSize != -1) {
                    dirty = true;
                }
            } else if ((!(userTags instanceof PersistentCollection)) || (((PersistentCollection)userTags).wasInitialized())) {
                if (previousSize != userTags.size()) {
                    dirty = true;
                }
            }
        }
        return dirty;
    }


    // Applies the same size rules as $$_hibernate_areCollectionFieldsDirty but does not stop
    // early, adding every changed list name to the given tracker.
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        if ($$_hibernate_collectionTracker != null) {
            int previousSize = $$_hibernate_collectionTracker.getSize("roleUserRels");
            if (roleUserRels == null) {
                if (previousSize != -1) {
                    dirtyTracker.add("roleUserRels");
                }
            }
            else if ((!(roleUserRels instanceof PersistentCollection)) || (((PersistentCollection)roleUserRels).wasInitialized())) {
                if (previousSize != roleUserRels.size()) {
                    dirtyTracker.add("roleUserRels");
                }
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int previousSize = $$_hibernate_collectionTracker.getSize("orgUserRels");
            if (orgUserRels == null) {
                if (previousSize != -1) {
                    dirtyTracker.add("orgUserRels");
                }
            } else if ((!(orgUserRels instanceof PersistentCollection)) || (((PersistentCollection)orgUserRels).wasInitialized())) {
                if (previousSize != orgUserRels.size()) {
                    dirtyTracker.add("orgUserRels");
                }
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int previousSize = $$_hibernate_collectionTracker.getSize("orgVirtualNodeUserRels");
            if (orgVirtualNodeUserRels == null) {
                if (previousSize != -1) {
                    dirtyTracker.add("orgVirtualNodeUserRels");
                }
            } else if ((!(orgVirtualNodeUserRels instanceof PersistentCollection)) || (((PersistentCollection)orgVirtualNodeUserRels).wasInitialized())) {
                if (previousSize != orgVirtualNodeUserRels.size()) {
                    dirtyTracker.add("orgVirtualNodeUserRels");
                }
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int previousSize = $$_hibernate_collectionTracker.getSize("userApps");
            if (userApps == null) {
                if (previousSize != -1) {
                    dirtyTracker.add("userApps");
                }
            } else if ((!(userApps instanceof PersistentCollection)) || (((PersistentCollection)userApps).wasInitialized())) {
                if (previousSize != userApps.size()) {
                    dirtyTracker.add("userApps");
                }
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int previousSize = $$_hibernate_collectionTracker.getSize("userTags");
            if (userTags == null) {
                if (previousSize != -1) {
                    dirtyTracker.add("userTags");
                }
            } else if ((!(userTags instanceof PersistentCollection)) || (((PersistentCollection)userTags).wasInitialized())) {
                if (previousSize != userTags.size()) {
                    dirtyTracker.add("userTags");
                }
            }
        }
    }



    // Ensures a collection tracker exists before taking the snapshot, since
    // $$_hibernate_removeDirtyFields writes into it without a null check.
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ($$_hibernate_collectionTracker == null) {
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        // Passing null means every list is snapshotted unless the installed interceptor is a
        // lazy-loading one.
        $$_hibernate_removeDirtyFields(null);
    }

    // Records the current size of each list as the new baseline; it requires the collection
    // tracker to be non-null.
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyInterceptor) {
        // An installed lazy-loading interceptor replaces the passed argument, so its view of which
        // attributes are loaded decides what is snapshotted.
        if ((this.$$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor)) {
            lazyInterceptor = (LazyAttributeLoadingInterceptor)this.$$_hibernate_attributeInterceptor;
        }
        // Lists the lazy interceptor reports as not yet loaded are skipped, keeping whatever
        // baseline they already had.
        if ((lazyInterceptor == null) || (lazyInterceptor.isAttributeLoaded("roleUserRels"))) {
            // Only a plain list or an initialized persistent collection has its size recorded, so
            // taking the snapshot never triggers a load.
            if ((roleUserRels != null) && ((!(roleUserRels instanceof PersistentCollection)) || (((PersistentCollection)roleUserRels).wasInitialized()))) {
                $$_hibernate_collectionTracker.add("roleUserRels", roleUserRels.size());
            }
            else {
                // Null and uninitialized lists share the -1 marker, which the dirty checks treat
                // as no known size.
                $$_hibernate_collectionTracker.add("roleUserRels", -1);
            }
        }
        if ((lazyInterceptor == null) || (lazyInterceptor.isAttributeLoaded("orgUserRels"))) {
            if ((orgUserRels != null) && ((!(orgUserRels instanceof PersistentCollection)) || (((PersistentCollection)orgUserRels).wasInitialized()))) {
                $$_hibernate_collectionTracker.add("orgUserRels", orgUserRels.size());
            }
            else {
                $$_hibernate_collectionTracker.add("orgUserRels", -1);
            }
        }
        if ((lazyInterceptor == null) || (lazyInterceptor.isAttributeLoaded("orgVirtualNodeUserRels"))) {
            if ((orgVirtualNodeUserRels != null) && ((!(orgVirtualNodeUserRels instanceof PersistentCollection)) || (((PersistentCollection)orgVirtualNodeUserRels).wasInitialized()))) {
                $$_hibernate_collectionTracker.add("orgVirtualNodeUserRels", orgVirtualNodeUserRels.size());
            }
            else {
                $$_hibernate_collectionTracker.add("orgVirtualNodeUserRels", -1);
            }
        }
        if ((lazyInterceptor == null) || (lazyInterceptor.isAttributeLoaded("userApps"))) {
            if ((userApps != null) && ((!(userApps instanceof PersistentCollection)) || (((PersistentCollection)userApps).wasInitialized()))) {
                $$_hibernate_collectionTracker.add("userApps", userApps.size());
            }
            else {
                $$_hibernate_collectionTracker.add("userApps", -1);
            }
        }
        if ((lazyInterceptor == null) || (lazyInterceptor.isAttributeLoaded("userTags"))) {
            if ((userTags != null) && ((!(userTags instanceof PersistentCollection)) || (((PersistentCollection)userTags).wasInitialized()))) {
                $$_hibernate_collectionTracker.add("userTags", userTags.size());
            }
            else {
                $$_hibernate_collectionTracker.add("userTags", -1);
            }
        }
    }

    // With an interceptor installed, the field is replaced by what readObject returns, which is
    // how a lazy tenant is fetched on first access; without one the field is returned as is.
    public Tenant $$_hibernate_read_tenant()
    {
        if (this.$$_hibernate_getInterceptor() != null) {
            // Writing the result back means later reads see the loaded tenant even if the
            // interceptor is removed.
            this.tenant = (Tenant)this.$$_hibernate_getInterceptor().readObject(this, "tenant", this.tenant);
        }
        return this.tenant;
    }

    // Records a change only when the new tenant differs by Objects.deepEquals, then stores the
    // value through the interceptor if one is installed.
    public void $$_hibernate_write_tenant(Tenant value)
    {
        // Setting the same tenant again, or null over null, records nothing, so it adds no extra
        // UPDATE column under DynamicUpdate.
        if (!Objects.deepEquals(value, this.tenant)) {
            this.$$_hibernate_trackChange("tenant");
        }
        // The interceptor's writeObject result is what gets stored, not necessarily the passed
        // value.
        if (this.$$_hibernate_getInterceptor() != null)
        {
            this.tenant = ((Tenant)this.$$_hibernate_getInterceptor().writeObject(this, "tenant", this.tenant, value));
        }
        else this.tenant = value;
    }

    // The list read methods follow the same interceptor pattern as the tenant read, so the first
    // read of a lazy list may load it from the database.
    public List $$_hibernate_read_roleUserRels()
    {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.roleUserRels = ((List)this.$$_hibernate_getInterceptor().readObject(this, "roleUserRels", this.roleUserRels));
        }
        return this.roleUserRels;
    }

    // List writes record no change name here; a replaced list is found later only when its size
    // differs from the snapshot taken at the last clear.
    public void $$_hibernate_write_roleUserRels(List value)
    {
        if (this.$$_hibernate_getInterceptor() != null)
        {
            this.roleUserRels = ((List)this.$$_hibernate_getInterceptor().writeObject(this, "roleUserRels", this.roleUserRels, value));
        }
        else this.roleUserRels = value;
    }

    public List $$_hibernate_read_orgUserRels()
    {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.orgUserRels = ((List)this.$$_hibernate_getInterceptor().readObject(this, "orgUserRels", this.orgUserRels));
        }
        return this.orgUserRels;
    }

    public void $$_hibernate_write_orgUserRels(List value)
    {
        if (this.$$_hibernate_getInterceptor() != null)
        {
            this.orgUserRels = ((List)this.$$_hibernate_getInterceptor().writeObject(this, "orgUserRels", this.orgUserRels, value));
        }
        else this.orgUserRels = value;
    }

    public List $$_hibernate_read_orgVirtualNodeUserRels()
    {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.orgVirtualNodeUserRels = ((List)this.$$_hibernate_getInterceptor().readObject(this, "orgVirtualNodeUserRels", this.orgVirtualNodeUserRels));
        }
        return this.orgVirtualNodeUserRels;
    }

    public void $$_hibernate_write_orgVirtualNodeUserRels(List value)
    {
        if (this.$$_hibernate_getInterceptor() != null)
        {
            this.orgVirtualNodeUserRels = ((List)this.$$_hibernate_getInterceptor().writeObject(this, "orgVirtualNodeUserRels", this.orgVirtualNodeUserRels, value));
        }
        else this.orgVirtualNodeUserRels = value;
    }

    public List $$_hibernate_read_userApps()
    {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.userApps = ((List)this.$$_hibernate_getInterceptor().readObject(this, "userApps", this.userApps));
        }
        return this.userApps;
    }

    public void $$_hibernate_write_userApps(List value)
    {
        if (this.$$_hibernate_getInterceptor() != null)
        {
            this.userApps = ((List)this.$$_hibernate_getInterceptor().writeObject(this, "userApps", this.userApps, value));
        }
        else this.userApps = value;
    }

    public List $$_hibernate_read_userTags()
    {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.userTags = ((List)this.$$_hibernate_getInterceptor().readObject(this, "userTags", this.userTags));
        }
        return this.userTags;
    }

    public void $$_hibernate_write_userTags(List value)
    {
        if (this.$$_hibernate_getInterceptor() != null)
        {
            this.userTags = ((List)this.$$_hibernate_getInterceptor().writeObject(this, "userTags", this.userTags, value));
        }
        else this.userTags = value;
    }
}
