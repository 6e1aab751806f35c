package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.resource.ResourceDto;
import com.calnelor.jpa.listener.ResourceListener;

import io.geewit.core.jackson.view.View;
import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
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
 * 资源码实体
 */
@Schema(description = "资源码实体")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@NamedEntityGraphs(
    @NamedEntityGraph(
        name = Resource.NAMED_ENTITY_GRAPH_DEFAULT,
        attributeNodes = {@NamedAttributeNode("app")}
    )
)
@DynamicInsert
@DynamicUpdate
@EntityListeners(value = {ResourceListener.class})
@Entity
@Table(name = "sys_resource")
public class Resource extends ResourceDto implements Serializable, ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {
    public static final String NAMED_ENTITY_GRAPH_DEFAULT = "Resource.graph";

    /**
     * 资源码ID
     */
    @Id
    @Column(name = "resource_id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Override
    public Long getResourceId() {
        return super.getResourceId();
    }

    /**
     * 非正数的应用ID视为未设置
     */
    @Basic
    @Column(name = "app_id")
    @Override
    public Long getAppId() {
        return appId != null && appId > 0L ? appId : null;
    }

    /**
     * 资源码
     */
    @Basic
    @Column(name = "resource_code", nullable = false)
    @Override
    public String getResourceCode() {
        return super.getResourceCode();
    }

    /**
     * 资源名称
     */
    @Basic
    @Column(name = "resource_name")
    @Override
    public String getResourceName() {
        return super.getResourceName();
    }

    /**
     * 平台
     */
    @Basic
    @Column(name = "resource_platform")
    @Override
    public Integer getResourcePlatform() {
        return super.getResourcePlatform();
    }

    /**
     * 类型
     */
    @Basic
    @Column(name = "resource_type")
    @Override
    public Integer getResourceType() {
        return super.getResourceType();
    }

    @Basic
    @Column(name = "create_user_id")
    @Override
    public String getCreaterId() {
        return super.getCreaterId();
    }

    @Basic
    @Column(name = "create_user_name")
    @Override
    public String getCreaterName() {
        return super.getCreaterName();
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    @Override
    public Date getCreateTime() {
        return super.getCreateTime();
    }

    @Basic
    @Column(name = "update_user_id")
    @Override
    public String getUpdaterId() {
        return super.getUpdaterId();
    }

    @Basic
    @Column(name = "update_user_name")
    @Override
    public String getUpdaterName() {
        return super.getUpdaterName();
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    @Override
    public Date getUpdateTime() {
        return super.getUpdateTime();
    }

    /**
     * 上级资源码。
     */
    @Basic
    @Column(name = "parent_id")
    @Override
    public Long getParentId() {
        return super.getParentId();
    }

    /**
     * 状态
     */
    @Basic
    @Column(name = "status", nullable = false)
    @Override
    public Integer getStatus() {
        return super.getStatus();
    }

    /**
     * 服务包标识
     */
    @Basic
    @Column(name = "is_service_package")
    @Override
    public Boolean getIsServicePackage() {
        return super.getIsServicePackage();
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "app_id", referencedColumnName = "app_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @NotFound(action = NotFoundAction.IGNORE)
    public App getApp() {
        return $$_hibernate_read_app();
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "resource")
    public List<ResourceApiRel> getResourceApiRels() {
        return $$_hibernate_read_resourceApiRels();
    }

    @Transient
    public List<Resource> getChildren() {
        return children;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @JsonIgnore
    public void setApp(App app) {
        $$_hibernate_write_app(app);
    }

    @JsonIgnore
    public void setResourceApiRels(List<ResourceApiRel> resourceApiRels) {
        $$_hibernate_write_resourceApiRels(resourceApiRels);
    }

    @JsonView(value = {View.Tree.class})
    public void setChildren(List<Resource> children) {
        this.children = children;
    }

    @ArraySchema(
        schema = @Schema(
            description = "下级资源码集合",
            implementation = Resource.class
        )
    )
    @JsonView(value = {View.Tree.class})
    private List<Resource> children;

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        this.$$_hibernate_entityEntryHolder = entityEntry;
    }

    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        this.$$_hibernate_previousManagedEntity = previous;
    }

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        String[] dirty;
        if (this.$$_hibernate_collectionTracker == null) {
            dirty = this.$$_hibernate_tracker == null ? new String[]{} : this.$$_hibernate_tracker.get();
        } else {
            if (this.$$_hibernate_tracker == null) {
                this.$$_hibernate_tracker = new SimpleFieldTracker();
            }
            this.$$_hibernate_getCollectionFieldDirtyNames(this.$$_hibernate_tracker);
            dirty = this.$$_hibernate_tracker.get();
        }

        return dirty;
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return this.$$_hibernate_tracker != null && !this.$$_hibernate_tracker.isEmpty() || this.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if (this.$$_hibernate_tracker != null) {
            this.$$_hibernate_tracker.clear();
        }
        this.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if (this.$$_hibernate_tracker == null) {
            this.$$_hibernate_tracker = new SimpleFieldTracker();
        }
        this.$$_hibernate_tracker.suspend(suspend);
    }

    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return this.$$_hibernate_collectionTracker;
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int oldSize = $$_hibernate_collectionTracker.getSize("resourceApiRels");
            if (resourceApiRels == null && oldSize != -1) {
                dirty = true;
            } else if (resourceApiRels != null && (!(resourceApiRels instanceof PersistentCollection) || ((PersistentCollection) resourceApiRels).wasInitialized()) && oldSize != resourceApiRels.size()) {
                dirty = true;
            }
        }

        return dirty;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if ($$_hibernate_collectionTracker != null) {
            int oldSize = $$_hibernate_collectionTracker.getSize("resourceApiRels");
            if (resourceApiRels == null && oldSize != -1) {
                tracker.add("resourceApiRels");
            } else if (resourceApiRels != null && (!(resourceApiRels instanceof PersistentCollection) || ((PersistentCollection) resourceApiRels).wasInitialized()) && oldSize != resourceApiRels.size()) {
                tracker.add("resourceApiRels");
            }
        }

    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        if (this.$$_hibernate_collectionTracker == null) {
            this.$$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }

        this.$$_hibernate_removeDirtyFields(null);
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor dirtyInterceptor) {
        if (this.$$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            dirtyInterceptor = (LazyAttributeLoadingInterceptor) this.$$_hibernate_attributeInterceptor;
        }
        if (dirtyInterceptor == null || dirtyInterceptor.isAttributeLoaded("resourceApiRels")) {
            if (resourceApiRels != null && (!(resourceApiRels instanceof PersistentCollection) || ((PersistentCollection) resourceApiRels).wasInitialized())) {
                $$_hibernate_collectionTracker.add("resourceApiRels", resourceApiRels.size());
            } else {
                $$_hibernate_collectionTracker.add("resourceApiRels", -1);
            }
        }
    }

    @JsonIgnore
    private App app;

    public App $$_hibernate_read_app() {
        if ($$_hibernate_getInterceptor() != null) {
            this.app = (App) $$_hibernate_getInterceptor().readObject(this, "app", this.app);
        }
        return this.app;
    }

    public void $$_hibernate_write_app(App value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "app", value, this.app)) {
            $$_hibernate_trackChange("app");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.app = (App) $$_hibernate_getInterceptor().writeObject(this, "app", this.app, value);
            return;
        }
        this.app = value;
    }

    @JsonIgnore
    private List<ResourceApiRel> resourceApiRels;

    public List $$_hibernate_read_resourceApiRels() {
        if ($$_hibernate_getInterceptor() != null) {
            this.resourceApiRels = (List) $$_hibernate_getInterceptor().readObject(this, "resourceApiRels", this.resourceApiRels);
        }
        return this.resourceApiRels;
    }

    public void $$_hibernate_write_resourceApiRels(List value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.resourceApiRels = (List) $$_hibernate_getInterceptor().writeObject(this, "resourceApiRels", this.resourceApiRels, value);
            return;
        }
        this.resourceApiRels = value;
    }

}
