/*
 * Checks the resource search specification against resources the test inserts. Each test instance
 * has a random app id, and every query sets it, so rows from other tests or earlier runs never
 * match. Before each test, four resources are inserted: a top-level menu, a button under it, a
 * report with parent 0 that is then disabled, and a service-package flag. find builds a query,
 * lets the test set its filters, turns the specification into a criteria predicate and returns the
 * matching ids. The join test also runs the specification through a paged repository to check the
 * total count.
 */
package com.calnelor.query;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.DatabaseTestSupport;
import com.calnelor.entity.Resource;
import com.calnelor.entity.ResourceApiRel;
import com.calnelor.entity.ServiceApi;
import com.calnelor.route.api.common.model.ResourceModel;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.web.bind.annotation.RequestMethod;

/** The resource search filters by every field of the query, joining the service APIs when asked. */
class ResourceQueryHelperTest extends DatabaseTestSupport {

    /**
     * The value is random in the range from 1 up to, but not including, Long.MAX_VALUE. JUnit
     * creates a new test instance for each test by default, so each test gets its own app id.
     */
    private final long appId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
    private Resource menu;
    private Resource button;
    private Resource report;
    private Resource packageFlag;

    @BeforeEach
    void insertResources() {
        menu = persisted(newResource("menu-a", "Menu", null, false));
        button = persisted(newResource("menu-a-button", "Menu button", menu.getResourceId(), false));
        // The parent is 0 rather than null, yet the unfiltered query still lists the report among
        // the top-level resources.
        report = persisted(newResource("report", "Report", 0L, false));
        packageFlag = persisted(newResource("package", "Package", null, true));
        // The status is changed after the insert and merged, so only the report is stored with
        // status 0.
        report.setStatus(0);
        inTransaction(em -> em.merge(report));
    }

    @Test
    void filtersByEachFieldOfTheQuery() {
        assertThat(find(q -> q.setResourceId(menu.getResourceId()))).containsExactly(menu.getResourceId());
        assertThat(find(q -> q.setResourceIds(Set.of(menu.getResourceId(), report.getResourceId()))))
                .containsExactlyInAnyOrder(menu.getResourceId(), report.getResourceId());
        // "Men" is also part of "Menu button", but the button has a parent and the query is not
        // flat, so only the menu is returned.
        assertThat(find(q -> q.setResourceName("Men"))).containsExactly(menu.getResourceId());
        assertThat(find(q -> q.setResourceCode("report"))).containsExactly(report.getResourceId());
        assertThat(find(q -> {
            q.setFlat(true);
            // Flat mode lifts the top-level restriction, so the code match returns the menu and
            // its button.
            q.setResourceCodeLike("menu-a");
        })).containsExactlyInAnyOrder(menu.getResourceId(), button.getResourceId());
        assertThat(find(q -> q.setStatus(0))).containsExactly(report.getResourceId());
        assertThat(find(q -> q.setIsServicePackage(true))).containsExactly(packageFlag.getResourceId());
    }

    @Test
    void topLevelUnlessFlatAndExcludedIds() {
        // With no filter beyond the app id, the button is left out because it is not top-level.
        // The report with parent 0 is still included.
        assertThat(find(q -> { })).containsExactlyInAnyOrder(menu.getResourceId(), report.getResourceId(), packageFlag.getResourceId());
        // Flat mode with the menu as parent returns only its child.
        assertThat(find(q -> {
            q.setFlat(true);
            q.setParentId(menu.getResourceId());
        })).containsExactly(button.getResourceId());
        // The single excluded id and the excluded id set apply together, leaving only the package
        // flag.
        assertThat(find(q -> {
            q.setNoneId(menu.getResourceId());
            q.setNoneIds(Set.of(report.getResourceId()));
        })).containsExactly(packageFlag.getResourceId());
    }

    @Test
    void joinsServiceApisByIdAndName() {
        // The API name includes the app id, so filters on this name match only APIs created by
        // this test.
        ServiceApi api = persisted(newApi("query-api-" + appId));
        persisted(newRel(menu, api));
        persisted(newRel(report, api));

        assertThat(find(q -> q.setServiceApiId(api.getServiceApiId()))).containsExactlyInAnyOrder(menu.getResourceId(), report.getResourceId());
        // The report is linked to the API but is disabled, so the status filter of 1 drops it.
        assertThat(find(q -> {
            q.setServiceApiName("query-api-" + appId);
            q.setStatus(1);
        })).containsExactly(menu.getResourceId());

        // The menu is now linked to a second API whose name begins with the first API's name. This
        // gives the menu more than one related API row.
        persisted(newRel(menu, persisted(newApi("query-api-" + appId + "-second"))));
        ResourceModel.Request.Query byName = new ResourceModel.Request.Query();
        byName.setAppId(appId);
        byName.setServiceApiName("query-api-" + appId);
        // The page size is 1, but the total comes from a count over all matches. A total of 2
        // means the menu and the report are each counted once.
        Long total = inTransaction(em -> new SimpleJpaRepository<Resource, Long>(Resource.class, em)
                .findAll(ResourceQueryHelper.querySpecification(byName), PageRequest.of(0, 1)).getTotalElements());
        assertThat(total).isEqualTo(2L);
    }

    private List<Long> find(Consumer<ResourceModel.Request.Query> filter) {
        ResourceModel.Request.Query query = new ResourceModel.Request.Query();
        query.setAppId(appId);
        filter.accept(query);
        return inTransaction(em -> {
            CriteriaBuilder builder = em.getCriteriaBuilder();
            CriteriaQuery<Resource> criteriaQuery = builder.createQuery(Resource.class);
            Root<Resource> root = criteriaQuery.from(Resource.class);
            Predicate predicate = ResourceQueryHelper.querySpecification(query).toPredicate(root, criteriaQuery, builder);
            // The specification can return a null predicate, in which case the query runs with no
            // where clause.
            if (predicate != null) {
                criteriaQuery.where(predicate);
            }
            return em.createQuery(criteriaQuery.select(root)).getResultList().stream()
                    .map(Resource::getResourceId).collect(Collectors.toList());
        });
    }

    /**
     * Every resource gets the test's app id, which is what ties it to this test's queries.
     */
    private Resource newResource(String code, String name, Long parentId, boolean servicePackage) {
        Resource resource = new Resource();
        resource.setAppId(appId);
        resource.setResourceCode(code);
        resource.setResourceName(name);
        resource.setParentId(parentId);
        resource.setIsServicePackage(servicePackage);
        return resource;
    }

    private static ServiceApi newApi(String name) {
        ServiceApi api = new ServiceApi();
        api.setServiceApiName(name);
        api.setServiceApiPath("/query");
        api.setServiceApiUrl("/query");
        api.setRequestMethod(RequestMethod.POST);
        api.setStatus(1);
        return api;
    }

    /**
     * Reads both ids at build time, so the resource and the API must be inserted before this is
     * called.
     */
    private static ResourceApiRel newRel(Resource resource, ServiceApi api) {
        ResourceApiRel rel = new ResourceApiRel();
        rel.setResourceId(resource.getResourceId());
        rel.setServiceApiId(api.getServiceApiId());
        return rel;
    }
}
