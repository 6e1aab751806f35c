/*
 * Maps rows of sys_resource to a JPA entity. Its plain columns are inherited from ResourceDto and
 * mapped through the overriding getters here, while app and two relation lists are lazy
 * associations. Reads and writes of those associations pass through the $$_hibernate_read_ and
 * write_ methods, which hand off to an attribute interceptor when Hibernate has set one, so data
 * can load on first access. Change detection is handled in the class itself: a field tracker
 * collects the names of changed attributes, and a collection tracker snapshots list sizes.
 * $$_hibernate_clearDirtyAttributes resets both. children and resourcesetId are kept only in
 * memory.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.resource.ResourceDto;
import com.calnelor.jpa.listener.ResourceListener;

import io.geewit.core.jackson.view.View;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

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
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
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
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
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
 * 描述: 资源
 */
@Entity
@EntityListeners(ResourceListener.class)
@DynamicUpdate
@DynamicInsert
@NamedEntityGraphs({
    // The default graph fetches app together with the resource, so a load using this graph name
    // avoids a separate lazy fetch when postLoad reads the app name.
    @NamedEntityGraph(
        name = Resource.NAMED_ENTITY_GRAPH_DEFAULT,
        attributeNodes = {
            @NamedAttributeNode("app")
        }
    )
})
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@Table(name = "sys_resource")
public class Resource extends ResourceDto implements Serializable, ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {
    // Graph name referenced by the annotation above; a repository must pass this exact string to
    // request the graph.
    public static final String NAMED_ENTITY_GRAPH_DEFAULT = "Resource.graph";

    // Lazy many-to-one target. Always read it through getApp so the interceptor can load it,
    // because the raw field may still be null before first access.
    @JsonIgnore
    private App app;

    // Lazy one-to-many list mapped by the resource side of ResourcesetResourceRel. Its size is
    // snapshotted by the collection tracker.
    @JsonIgnore
    private List<ResourcesetResourceRel> resourcesetResourceRels;

    @JsonIgnore
    private List<ResourceApiRel> resourceApiRels;

    // The getter is @Transient, so this list exists only in memory. It is serialized only under
    // View.Tree, where it holds the child resources of a tree.
    @ApiModelProperty(value = "下级资源码集合")
    @JsonView(View.Tree.class)
    private List<Resource> children;

    // Excluded from Java serialization by the modifier, from JPA by its @Transient getter and from
    // JSON by @JsonIgnore, so it never reaches the database or a response.
    @JsonIgnore
    private transient Long resourcesetId;

    // Putting @Id on a getter makes Hibernate use property access, so every mapping below is read
    // through these getters rather than the fields. New ids come from the Snowflake generator
    // class named here.
    @Override
    @Id
    @Column(name = "resource_id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getResourceId() {
        return resourceId;
    }

    @Override
    @Basic
    @Column(name = "app_id")
    public Long getAppId() {
        // Zero and negative ids become null. Because mapping uses this getter, appId = 0L is
        // stored as SQL NULL, while appId = 5L is stored as 5.
        return appId != null && appId > 0 ? appId : null;
    }

    @Override
    @Basic
    @Column(name = "resource_code", nullable = false)
    public String getResourceCode() {
        return resourceCode;
    }

    @Override
    @Basic
    @Column(name = "resource_name")
    public String getResourceName() {
        return resourceName;
    }

    /**
     * 平台
     */
    @Basic
    @Column(name = "resource_platform")
    public Integer getResourcePlatform() {
        return resourcePlatform;
    }

    @Override
    @Basic
    @Column(name = "resource_type")
    public Integer getResourceType() {
        return resourceType;
    }

    // updatable=false on the creator columns and create_time means they are written only on
    // insert; later changes to these fields are left out of UPDATE statements.
    @Override
    @Basic
    @Column(name = "create_user_id", updatable = false)
    public String getCreaterId() {
        return createrId;
    }

    @Override
    @Basic
    @Column(name = "create_user_name", updatable = false)
    public String getCreaterName() {
        return createrName;
    }

    @Override
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
    public Date getCreateTime() {
        return createTime;
    }

    @Override
    @Basic
    @Column(name = "update_user_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Override
    @Basic
    @Column(name = "update_user_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @Override
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    @Override
    @Basic
    @Column(name = "parent_id")
    public Long getParentId() {
        return parentId;
    }

    // With @DynamicInsert a null status is omitted from the INSERT rather than sent as NULL, so
    // any column default in the database applies.
    @Override
    @Basic
    @Column(name = "status", nullable = false)
    public Integer getStatus() {
        return status;
    }

    @Override
    @Basic
    @Column(name = "is_service_package")
    public Boolean getIsServicePackage() {
        return isServicePackage;
    }

    // This join reuses the app_id column of getAppId but is read-only here, so only getAppId
    // writes the column and setting app alone leaves app_id unchanged. NO_CONSTRAINT keeps a
    // foreign key out of generated DDL. NotFound IGNORE yields a null app when app_id matches no
    // row.
    @ManyToOne(fetch = FetchType.LAZY)
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @JoinColumn(name = "app_id", referencedColumnName = "app_id", insertable = false, updatable = false,
        foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @NotFound(action = NotFoundAction.IGNORE)
    public App getApp() {
        return $$_hibernate_read_app();
    }

    // The list is returned through the interceptor, so the first read of an unloaded list can
    // trigger its load.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "resource")
    public List<ResourcesetResourceRel> getResourcesetResourceRels() {
        return $$_hibernate_read_resourcesetResourceRels();
    }

    @LazyToOne(LazyToOneOption.NO_PROXY)
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "resource")
    public List<ResourceApiRel> getResourceApiRels() {
        return $$_hibernate_read_resourceApiRels();
    }

    // @Transient is needed because property access would otherwise map every getter, including
    // this one.
    @Transient
    public List<Resource> getChildren() {
        return children;
    }

    @Transient
    public Long getResourcesetId() {
        return resourcesetId;
    }

    @Transient
    public void postLoad() {
        if (null != this.getApp()) {
            this.appName = this.getApp().getAppName();
        }
    }

    // Equality and hash are taken entirely from ResourceDto; the associations and in-memory fields
    // of this class play no part.
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    // Routed through the write method so a changed app is recorded for dirty checking; assigning
    // the field directly would skip both tracking and the interceptor.
    @JsonIgnore
    public void setApp(App app) {
        $$_hibernate_write_app(app);
    }

    @JsonIgnore
    public void setResourcesetResourceRels(List<ResourcesetResourceRel> resourcesetResourceRels) {
        $$_hibernate_write_resourcesetResourceRels(resourcesetResourceRels);
    }

    @JsonIgnore
    public void setResourceApiRels(List<ResourceApiRel> resourceApiRels) {
        $$_hibernate_write_resourceApiRels(resourceApiRels);
    }

    // Plain assignment with no tracking, since children is not persistent.
    @JsonView(View.Tree.class)
    public void setChildren(List<Resource> children) {
        this.children = children;
    }

    @JsonIgnore
    public void setResourcesetId(Long resourcesetId) {
        this.resourcesetId = resourcesetId;
    }

    // Holds Hibernate's EntityEntry for this instance, so the persistence context can reach its
    // state from the object itself.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    // The previous and next links are set by Hibernate to chain managed instances together; this
    // class only stores and returns them.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    // Used by every read and write method below; while it is null, reads and writes touch the
    // fields directly.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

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

    // Created on first use; null means no attribute change has been recorded yet.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker =  new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    // When a collection tracker exists, dirty list names are added into the field tracker itself.
    // They therefore stay there until the next clear.
    public String[] $$_hibernate_getDirtyAttributes() {
        String[] result;
        if($$_hibernate_collectionTracker == null) {
            // With no collection tracker, only field names count, and an empty array is returned
            // when nothing was ever tracked.
            result = $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
        } else {
            if ($$_hibernate_tracker == null) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
            result = $$_hibernate_tracker.get();
        }
        return result;
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        // && binds tighter than ||, so the result is true when the field tracker holds a name or
        // when either list's size differs from its snapshot.
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty() || $$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
        // Clearing also re-snapshots the list sizes, so the current lists become the new baseline
        // for later comparisons.
        $$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The tracker is created here so a suspension request is remembered even before any change
        // has been recorded.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }

        $$_hibernate_tracker.suspend(suspend);
    }

    // Records each list attribute's size at the last snapshot, where -1 stands for a list that was
    // null or not initialized. While this tracker is null, no list counts as dirty.
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    public CollectionTracker $$_hibernate_getCollectionTracker(){
        return $$_hibernate_collectionTracker;
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        // Snapshot 3 and a current list of 4 gives true. Snapshot -1 with a null field gives
        // false, and snapshot 2 with a null field gives true. A non-null list that is not
        // initialized is never sized, so it stays false.
        boolean result = false;
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("resourcesetResourceRels");
            result = resourcesetResourceRels == null && size != -1;
            if(resourcesetResourceRels != null && (!(resourcesetResourceRels instanceof PersistentCollection) || ((PersistentCollection)resourcesetResourceRels).wasInitialized())){
                result = resourcesetResourceRels.size() != size;
            }
        }
        // The second list is checked only when the first was clean, because one dirty list already
        // decides the result.
        if (!result && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("resourceApiRels");
            result = resourceApiRels == null && size != -1;
            if(resourceApiRels != null && (!(resourceApiRels instanceof PersistentCollection) || ((PersistentCollection)resourceApiRels).wasInitialized())){
                result = resourceApiRels.size() != size;
            }
        }
        return result;
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        // Unlike areCollectionFieldsDirty, both lists are always examined, so each dirty name is
        // added to the given tracker.
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("resourcesetResourceRels");
            if(resourcesetResourceRels == null && size != -1){
                dirtyTracker.add("resourcesetResourceRels");
            }else if(resourcesetResourceRels != null &&
                (
                    !(resourcesetResourceRels instanceof PersistentCollection) ||
                        ((PersistentCollection)resourcesetResourceRels).wasInitialized()
                )
            ){
                if(size != resourcesetResourceRels.size()){
                    dirtyTracker.add("resourcesetResourceRels");
                }
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("resourceApiRels");
            if(resourceApiRels == null && size != -1){
                dirtyTracker.add("resourceApiRels");
            }else if(resourceApiRels != null &&
                (
                    !(resourceApiRels instanceof PersistentCollection) ||
                        ((PersistentCollection)resourceApiRels).wasInitialized()
                )
            ){
                if(size != resourceApiRels.size()){
                    dirtyTracker.add("resourceApiRels");
                }
            }
        }
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        // The tracker must exist first, because removeDirtyFields calls add on it without a null
        // check.
        if ($$_hibernate_collectionTracker == null) {
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        $$_hibernate_removeDirtyFields(null);
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        // A lazy-loading interceptor already set on the entity replaces the argument, so the null
        // passed from clearDirtyCollectionNames is overridden when one exists.
        if($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            interceptor = (LazyAttributeLoadingInterceptor)$$_hibernate_attributeInterceptor;
        }
        // A list the interceptor reports as not yet loaded is skipped and keeps whatever snapshot
        // it had before.
        if(interceptor == null || interceptor.isAttributeLoaded("resourcesetResourceRels")) {
            if(resourcesetResourceRels != null &&
                (
                    !(resourcesetResourceRels instanceof PersistentCollection) ||
                        ((PersistentCollection)resourcesetResourceRels).wasInitialized()
                )
            ){
                $$_hibernate_collectionTracker.add(
                    "resourcesetResourceRels",
                    resourcesetResourceRels.size()
                );
            }else {
                // Recording -1 means that if the list later becomes a non-null, initialized list,
                // it counts as dirty even when empty, since size 0 differs from -1.
                $$_hibernate_collectionTracker.add(
                    "resourcesetResourceRels",
                    -1
                );
            }
        }
        if(interceptor == null || interceptor.isAttributeLoaded("resourceApiRels")) {
            if(resourceApiRels != null &&
                (
                    !(resourceApiRels instanceof PersistentCollection) ||
                        ((PersistentCollection)resourceApiRels).wasInitialized()
                )
            ){
                $$_hibernate_collectionTracker.add(
                    "resourceApiRels",
                    resourceApiRels.size()
                );
            }else {
                $$_hibernate_collectionTracker.add(
                    "resourceApiRels",
                    -1
                );
            }
        }
    }

    public App $$_hibernate_read_app() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor may return a different object, such as one loaded on first access.
            // Storing it back means later reads without the interceptor see the loaded value.
            this.app = (App) $$_hibernate_getInterceptor().readObject(this, "app", this.app);
        }

        return this.app;
    }

    public void $$_hibernate_write_app(App app) {
        // deepEquals falls back to App.equals for these non-array values. A change is recorded
        // only when the new app differs, so setting the same app leaves the entity clean.
        if (!Objects.deepEquals((Object) app, (Object) this.app)) {
            $$_hibernate_trackChange("app");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // Once the change is tracked, the interceptor decides the stored value, and the early
            // return keeps the plain assignment below from overwriting it.
            this.app = (App) $$_hibernate_getInterceptor().writeObject(this, "app", this.app, app);
            return;
        }

        this.app = app;
    }

    public List $$_hibernate_read_resourcesetResourceRels() {
        if ($$_hibernate_getInterceptor() != null) {
            this.resourcesetResourceRels = (List) $$_hibernate_getInterceptor().readObject(this, "resourcesetResourceRels", this.resourcesetResourceRels);
        }

        return this.resourcesetResourceRels;
    }

    public void $$_hibernate_write_resourcesetResourceRels(List list) {
        // Unlike write_app, list writes record no change name. Whether a list is dirty is decided
        // only by comparing its size with the collection snapshot.
        if ($$_hibernate_getInterceptor() != null) {
            this.resourcesetResourceRels = (List) $$_hibernate_getInterceptor().writeObject(this, "resourcesetResourceRels", this.resourcesetResourceRels, list);
            return;
        }

        this.resourcesetResourceRels = list;
    }

    public List $$_hibernate_read_resourceApiRels() {
        // As with app, the value the interceptor returns is stored back into the field before it
        // is returned.
        if ($$_hibernate_getInterceptor() != null) {
            this.resourceApiRels = (List) $$_hibernate_getInterceptor().readObject(this, "resourceApiRels", this.resourceApiRels);
        }

        return this.resourceApiRels;
    }

    public void $$_hibernate_write_resourceApiRels(List list) {
        if ($$_hibernate_getInterceptor() != null) {
            this.resourceApiRels = (List) $$_hibernate_getInterceptor().writeObject(this, "resourceApiRels", this.resourceApiRels, list);
            return;
        }

        this.resourceApiRels = list;
    }
}
