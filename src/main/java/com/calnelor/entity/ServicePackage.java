/*
 * Maps the bss_service_package table onto ServicePackageDto as a JPA entity. The @Id sits on a
 * getter, so Hibernate uses property access: column mappings live on the overridden getters and
 * the scalar values live in superclass fields. The app and three relation lists are reached by
 * getters and setters that call the $$_hibernate_read_/write_ methods, and those defer to an
 * attached PersistentAttributeInterceptor so lazy values load on first access. Hibernate's
 * persistence context keeps its entry and neighbour links in the ManagedEntity fields. Two
 * trackers record changes: scalar attributes by name, collections by comparing current sizes with
 * a size snapshot.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.resource.ServicePackageDto;
import com.calnelor.domain.resource.view.ServicePackageView;
import com.calnelor.domain.resource.view.TenantServicePackageView;
import com.calnelor.jpa.listener.ServicePackageListener;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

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
import javax.persistence.OneToMany;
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
 * 产品包
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners(ServicePackageListener.class)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_service_package")
public class ServicePackage extends ServicePackageDto implements Serializable, ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {
    // Read directly by the collection dirty checks below; other code should use the getter so an
    // attached interceptor can load the list first.
    @JsonIgnore
    private List<ServiceResourcesetRel> serviceResourcesetRels;
    @JsonIgnore
    private List<CompanyServiceRel> companyServiceRels;
    // Maps to no column because its getter is @Transient; it only holds what setResourcesets puts
    // in, for the ServicePackageInfo JSON view.
    @JsonView(ServicePackageView.ServicePackageInfo.class)
    private Set<Resourceset> resourcesets;
    @JsonIgnore
    private List<TenantServiceRel> tenantServiceRels;
    // With a lazy NO_PROXY mapping, this field can still be null until $$_hibernate_read_app has
    // gone through the interceptor, so read it through getApp.
    @JsonView(TenantServicePackageView.TenantServicePackageInfo.class)
    private App app;
    public ServicePackage() {
    }

    // Passes the id, name and app id to ServicePackageDto; the associations stay null until set or
    // loaded.
    public ServicePackage(Long servicePackageId, String servicePackageName, Long appId) {
        super(servicePackageId, servicePackageName, appId);
    }

    // Ids come from the generator class named in @GenericGenerator, referenced by the name
    // SnowflakeGenerator, not from a database sequence or identity column.
    @Id
    @Column(name = "service_package_id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Override
    public Long getServicePackageId() {
        return this.servicePackageId;
    }

    // This is the only property that writes app_id, because the App join column on the same column
    // is marked insertable and updatable false.
    @Basic
    @Column(name = "app_id")
    @Override
    public Long getAppId() {
        return this.appId;
    }

    @Basic
    @Column(name = "service_package_code")
    @Override
    public String getServicePackageCode() {
        return this.servicePackageCode;
    }

    @Basic
    @Column(name = "service_package_name")
    @Override
    public String getServicePackageName() {
        return this.servicePackageName;
    }

    @Basic
    @Column(name = "service_package_desc")
    @Override
    public String getServicePackageDesc() {
        return this.servicePackageDesc;
    }

    // Declared NOT NULL; under @DynamicInsert a null status is left out of the INSERT statement
    // rather than sent as NULL.
    @Basic
    @Column(name = "status", nullable = false)
    @Override
    public Integer getStatus() {
        return this.status;
    }

    @Basic
    @Column(name = "create_user_id")
    @Override
    public String getCreaterId() {
        return this.createrId;
    }

    @Basic
    @Column(name = "create_user_name")
    @Override
    public String getCreaterName() {
        return this.createrName;
    }

    // Mapped as TIMESTAMP, so both date and time of day are stored.
    @Column(name = "create_time")
    @Temporal(TemporalType.TIMESTAMP)
    @Override
    public Date getCreateTime() {
        return this.createTime;
    }

    @Basic
    @Column(name = "update_user_id")
    @Override
    public String getUpdaterId() {
        return this.updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    @Override
    public String getUpdaterName() {
        return this.updaterName;
    }

    @Column(name = "update_time")
    @Temporal(TemporalType.TIMESTAMP)
    @Override
    public Date getUpdateTime() {
        return this.updateTime;
    }

    // Not persisted; returns the plain field with no interceptor involvement.
    @ApiModelProperty(value = "功能集集合")
    @Transient
    public Set<Resourceset> getResourcesets() {
        return resourcesets;
    }

    // Reading goes through the interceptor, so the first call on a managed instance can run a
    // query for the App. The mapping adds no foreign key constraint, and setting a different App
    // does not change app_id.
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "app_id", referencedColumnName = "app_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public App getApp() {
        return $$_hibernate_read_app();
    }

    // The inverse side of a relation owned by ServiceResourcesetRel.servicePackage: adding to or
    // removing from this list does not write the relation's join column.
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @OneToMany(mappedBy = "servicePackage", fetch = FetchType.LAZY)
    public List<ServiceResourcesetRel> getServiceResourcesetRels() {
        return $$_hibernate_read_serviceResourcesetRels();
    }

    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @OneToMany(mappedBy = "servicePackage", fetch = FetchType.LAZY)
    public List<CompanyServiceRel> getCompanyServiceRels() {
        return $$_hibernate_read_companyServiceRels();
    }

    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @OneToMany(mappedBy = "servicePackage", fetch = FetchType.LAZY)
    public List<TenantServiceRel> getTenantServiceRels() {
        return $$_hibernate_read_tenantServiceRels();
    }

    // Transient and filled only by postLoad or a superclass setter; it is serialized in the
    // ServicePackageInfo view.
    @JsonView(ServicePackageView.ServicePackageInfo.class)
    @Transient
    @Override
    public String getAppName() {
        return this.appName;
    }

    // Copies the name of the associated App into appName and leaves appName unchanged when there
    // is no App. Because it reads through the interceptor, calling it can trigger loading of the
    // lazy App.
    @Transient
    public void postLoad() {
        if ($$_hibernate_read_app() != null) {
            this.appName = $$_hibernate_read_app().getAppName();
        }
    }

    // Defers to ServicePackageDto so entity and DTO compare the same way; the association fields
    // take no part.
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @JsonIgnore
    public void setServiceResourcesetRels(List<ServiceResourcesetRel> serviceResourcesetRels) {
        $$_hibernate_write_serviceResourcesetRels(serviceResourcesetRels);
    }

    @JsonIgnore
    public void setCompanyServiceRels(List<CompanyServiceRel> companyServiceRels) {
        $$_hibernate_write_companyServiceRels(companyServiceRels);
    }

    // A plain field write with no change tracking, which fits a property that is never persisted.
    @JsonView(ServicePackageView.ServicePackageInfo.class)
    public void setResourcesets(Set<Resourceset> resourcesets) {
        this.resourcesets = resourcesets;
    }

    @JsonIgnore
    public void setTenantServiceRels(List<TenantServiceRel> tenantServiceRels) {
        $$_hibernate_write_tenantServiceRels(tenantServiceRels);
    }

    // Goes through $$_hibernate_write_app, which records "app" as dirty when the value differs.
    // The stored app_id still comes only from appId.
    @JsonView(TenantServicePackageView.TenantServicePackageInfo.class)
    public void setApp(App app) {
        $$_hibernate_write_app(app);
    }

    // Intercepted properties

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    // Holds the persistence context's EntityEntry for this instance, letting Hibernate find its
    // state without a map lookup; it is transient and never persisted.
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    // Together with the next field, this links managed entities in the persistence context into a
    // doubly linked list; these are only set and read by Hibernate.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    // Returns the entity itself, as this class is both the ManagedEntity and the entity instance.
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    // Set by Hibernate when the instance becomes managed; while it is null, each read_/write_
    // method just uses the raw field.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    // Created on first use by trackChange, getDirtyAttributes (when collections are tracked) or
    // suspendDirtyTracking, so a null tracker means no scalar change has been recorded.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    // Records an attribute name as changed; in this class only $$_hibernate_write_app calls it, so
    // only "app" is tracked by name.
    public void $$_hibernate_trackChange(String name) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add( name );
    }

    // When collections are tracked, this also adds changed collection names into the field tracker
    // itself, so they stay reported until $$_hibernate_clearDirtyAttributes runs. With no trackers
    // at all it returns an empty array.
    public String[] $$_hibernate_getDirtyAttributes() {
        String[] dirtyAttributes;
        if ( $$_hibernate_collectionTracker == null ) {
            dirtyAttributes = $$_hibernate_tracker == null ? new String[] {} : $$_hibernate_tracker.get();
        }
        else {
            if ( $$_hibernate_tracker == null ) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            $$_hibernate_getCollectionFieldDirtyNames( $$_hibernate_tracker );
            dirtyAttributes = $$_hibernate_tracker.get();
        }
        return dirtyAttributes;
    }

    // Parsed as (tracker present and not empty) OR collections dirty, so a collection size change
    // alone makes the entity dirty.
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty() || $$_hibernate_areCollectionFieldsDirty();
    }

    // Besides clearing names, this takes a new snapshot of collection sizes, so after a flush the
    // current sizes become the baseline.
    public void $$_hibernate_clearDirtyAttributes() {
        if ( $$_hibernate_tracker != null ) {
            $$_hibernate_tracker.clear();
        }
        $$_hibernate_clearDirtyCollectionNames();
    }

    // Creates the tracker if needed so the suspend flag is kept even before any change is
    // recorded.
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    // Stays null until the first $$_hibernate_clearDirtyCollectionNames call; until then no
    // collection can count as dirty.
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return $$_hibernate_collectionTracker;
    }

    // Stops at the first dirty collection. Only sizes are compared: a snapshot of 3 and a list of
    // 4 is dirty, while swapping one element for another at size 3 is not. A PersistentCollection
    // that has not been initialized is never reported.
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        if ( !dirty && $$_hibernate_collectionTracker != null ) {
            int previousSize = $$_hibernate_collectionTracker.getSize("serviceResourcesetRels");
            // A snapshot of -1 stands for null or not yet loaded, so a list set to null after
            // being recorded with a real size counts as changed.
            if ( serviceResourcesetRels == null && previousSize != -1 ) {
                dirty = true;
            }
            else if ( serviceResourcesetRels != null && (!(serviceResourcesetRels instanceof PersistentCollection) || ((PersistentCollection) serviceResourcesetRels).wasInitialized()) && previousSize != serviceResourcesetRels.size() ) {
                dirty = true;
            }
        }
        if ( !dirty && $$_hibernate_collectionTracker != null ) {
            int previousSize = $$_hibernate_collectionTracker.getSize("companyServiceRels");
            if ( companyServiceRels == null && previousSize != -1 ) {
                dirty = true;
            }
            else if ( companyServiceRels != null && (!(companyServiceRels instanceof PersistentCollection) || ((PersistentCollection) companyServiceRels).wasInitialized()) && previousSize != companyServiceRels.size() ) {
                dirty = true;
            }
        }
        if ( !dirty && $$_hibernate_collectionTracker != null ) {
            int previousSize = $$_hibernate_collectionTracker.getSize("tenantServiceRels");
            if ( tenantServiceRels == null && previousSize != -1 ) {
                dirty = true;
            }
            else if ( tenantServiceRels != null && (!(tenantServiceRels instanceof PersistentCollection) || ((PersistentCollection) tenantServiceRels).wasInitialized()) && previousSize != tenantServiceRels.size() ) {
                dirty = true;
            }
        }
        return dirty;
    }

    // Runs the same per-collection checks as $$_hibernate_areCollectionFieldsDirty but checks all
    // three and adds every changed name to the given tracker.
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        if ( $$_hibernate_collectionTracker != null ) {
            int previousSize = $$_hibernate_collectionTracker.getSize("serviceResourcesetRels");
            if ( serviceResourcesetRels == null && previousSize != -1 ) {
                dirtyTracker.add("serviceResourcesetRels");
            }
            else if ( serviceResourcesetRels != null && (!(serviceResourcesetRels instanceof PersistentCollection) || ((PersistentCollection) serviceResourcesetRels).wasInitialized()) && previousSize != serviceResourcesetRels.size() ) {
                dirtyTracker.add("serviceResourcesetRels");
            }
        }
        if ( $$_hibernate_collectionTracker != null ) {
            int previousSize = $$_hibernate_collectionTracker.getSize("companyServiceRels");
            if ( companyServiceRels == null && previousSize != -1 ) {
                dirtyTracker.add("companyServiceRels");
            }
            else if ( companyServiceRels != null && (!(companyServiceRels instanceof PersistentCollection) || ((PersistentCollection) companyServiceRels).wasInitialized()) && previousSize != companyServiceRels.size() ) {
                dirtyTracker.add("companyServiceRels");
            }
        }
        if ( $$_hibernate_collectionTracker != null ) {
            int previousSize = $$_hibernate_collectionTracker.getSize("tenantServiceRels");
            if ( tenantServiceRels == null && previousSize != -1 ) {
                dirtyTracker.add("tenantServiceRels");
            }
            else if ( tenantServiceRels != null && (!(tenantServiceRels instanceof PersistentCollection) || ((PersistentCollection) tenantServiceRels).wasInitialized()) && previousSize != tenantServiceRels.size() ) {
                dirtyTracker.add("tenantServiceRels");
            }
        }
    }

    // Creates the collection tracker on first use, then records the current sizes as the new
    // baseline.
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ( $$_hibernate_collectionTracker == null ) {
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        $$_hibernate_removeDirtyFields(null);
    }

    // Writes a size snapshot for each collection. Collections that the lazy interceptor reports as
    // not loaded are skipped, so they keep their earlier snapshot.
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeInterceptor) {
        // An attached lazy interceptor replaces whatever was passed in, so the argument only
        // matters when none is attached.
        if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            lazyAttributeInterceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
        }
        if (lazyAttributeInterceptor == null || lazyAttributeInterceptor.isAttributeLoaded("serviceResourcesetRels")) {
            if ( serviceResourcesetRels != null && (!(serviceResourcesetRels instanceof PersistentCollection) || ((PersistentCollection) serviceResourcesetRels).wasInitialized()) ) {
                $$_hibernate_collectionTracker.add("serviceResourcesetRels", serviceResourcesetRels.size());
            }
            else {
                // Null and uninitialized persistent collections are both recorded as -1, so
                // reading their size never forces a load.
                $$_hibernate_collectionTracker.add("serviceResourcesetRels", -1);
            }
        }
        if (lazyAttributeInterceptor == null || lazyAttributeInterceptor.isAttributeLoaded("companyServiceRels")) {
            if ( companyServiceRels != null && (!(companyServiceRels instanceof PersistentCollection) || ((PersistentCollection) companyServiceRels).wasInitialized()) ) {
                $$_hibernate_collectionTracker.add("companyServiceRels", companyServiceRels.size());
            }
            else {
                $$_hibernate_collectionTracker.add("companyServiceRels", -1);
            }
        }
        if (lazyAttributeInterceptor == null || lazyAttributeInterceptor.isAttributeLoaded("tenantServiceRels")) {
            if ( tenantServiceRels != null && (!(tenantServiceRels instanceof PersistentCollection) || ((PersistentCollection) tenantServiceRels).wasInitialized()) ) {
                $$_hibernate_collectionTracker.add("tenantServiceRels", tenantServiceRels.size());
            }
            else {
                $$_hibernate_collectionTracker.add("tenantServiceRels", -1);
            }
        }
    }


    // Stores the interceptor's result back in the field, so after a lazy load later reads return
    // the loaded list directly.
    public List $$_hibernate_read_serviceResourcesetRels() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.serviceResourcesetRels = (List) $$_hibernate_getInterceptor().readObject(this, "serviceResourcesetRels", this.serviceResourcesetRels);
        }
        return this.serviceResourcesetRels;
    }

    // Unlike $$_hibernate_write_app, no name is tracked here; a change in the list's size is what
    // marks it dirty.
    public void $$_hibernate_write_serviceResourcesetRels(List value) {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.serviceResourcesetRels = (List) $$_hibernate_getInterceptor().writeObject(this, "serviceResourcesetRels", this.serviceResourcesetRels, value);
        }
        else {
            this.serviceResourcesetRels = value;
        }
    }

    public List $$_hibernate_read_companyServiceRels() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.companyServiceRels = (List) $$_hibernate_getInterceptor().readObject(this, "companyServiceRels", this.companyServiceRels);
        }
        return this.companyServiceRels;
    }

    public void $$_hibernate_write_companyServiceRels(List value) {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.companyServiceRels = (List) $$_hibernate_getInterceptor().writeObject(this, "companyServiceRels", this.companyServiceRels, value);
        }
        else {
            this.companyServiceRels = value;
        }
    }

    public List $$_hibernate_read_tenantServiceRels() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.tenantServiceRels = (List) $$_hibernate_getInterceptor().readObject(this, "tenantServiceRels", this.tenantServiceRels);
        }
        return this.tenantServiceRels;
    }

    public void $$_hibernate_write_tenantServiceRels(List value) {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.tenantServiceRels = (List) $$_hibernate_getInterceptor().writeObject(this, "tenantServiceRels", this.tenantServiceRels, value);
        }
        else {
            this.tenantServiceRels = value;
        }
    }

    public App $$_hibernate_read_app() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.app = (App) $$_hibernate_getInterceptor().readObject(this, "app", this.app);
        }
        return this.app;
    }

    // The only writer that records a named change, so replacing the App is seen at flush even
    // without a size snapshot.
    public void $$_hibernate_write_app(App value) {
        // Objects.deepEquals falls back to App.equals for non-array values, so a new but equal App
        // is not marked as changed.
        if ( !Objects.deepEquals( value, this.app ) ) {
            $$_hibernate_trackChange("app");
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.app = (App) $$_hibernate_getInterceptor().writeObject(this, "app", this.app, value);
        }
        else {
            this.app = value;
        }
    }

}
