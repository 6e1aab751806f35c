/*
 * Checks the route DAOs on rows the test inserts. The first test builds two routes with their
 * APIs, one of them disabled, and links two resources to a single API. It then reads the catalogue
 * of enabled APIs grouped by route id from both the route DAO and the service API DAO. The second
 * test stores a route and a route application under the hash of a unique path, then checks lookup
 * by path and counting by hash.
 */
package com.calnelor.tenant.route;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.DatabaseTestSupport;
import com.calnelor.entity.Resource;
import com.calnelor.entity.ResourceApiRel;
import com.calnelor.entity.Route;
import com.calnelor.entity.RouteApply;
import com.calnelor.entity.ServiceApi;
import com.calnelor.route.api.common.model.ServiceApiModel;
import com.calnelor.tenant.route.dao.RouteApplyDao;
import com.calnelor.tenant.route.dao.RouteDao;
import com.calnelor.tenant.route.dao.ServiceApiDao;
import com.calnelor.tenant.route.utils.RouteUtils;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMethod;

/** The route API catalogue and the route look-ups, on rows the test inserts. */
class RouteCatalogueTest extends DatabaseTestSupport {

    @Autowired
    private RouteDao routeDao;

    @Autowired
    private RouteApplyDao routeApplyDao;

    @Autowired
    private ServiceApiDao serviceApiDao;

    @Test
    void catalogueGroupsEnabledApisWithTheirResourcesByRoute() {
        Route users = persisted(newRoute("/users/**"));
        Route orgs = persisted(newRoute("/orgs/**"));
        // Here skip is true, so both skip-authentication and skip-trail are set and the timeout is
        // 3000. The orgs API below gets false and a null timeout.
        ServiceApi getUser = persisted(newApi(users, "/users/{userId}", 1, true));
        ServiceApi listOrgs = persisted(newApi(orgs, "/orgs", 1, false));
        // This API has status 0 and must not appear, which leaves the users route with exactly one
        // API.
        persisted(newApi(users, "/users/disabled", 0, false));
        Resource read = persisted(newResource("user-read"));
        Resource write = persisted(newResource("user-write"));
        persisted(newRel(read, getUser));
        persisted(newRel(write, getUser));

        // The map's keys are route ids and each value is the set of that route's enabled APIs with
        // their linked resources.
        Map<Long, Set<ServiceApiModel.Response.ServiceApiWithResource>> byRoute = routeDao.all();

        assertThat(byRoute.get(users.getRouteId())).singleElement().satisfies(api -> {
            assertThat(api.getServiceApiId()).isEqualTo(getUser.getServiceApiId());
            // The url was stored with "{userId}" and comes back with the variable renamed by
            // position.
            assertThat(api.getServiceApiUrl()).isEqualTo("/users/{variable0}");
            assertThat(api.getRequestMethod()).isEqualTo(RequestMethod.GET);
            assertThat(api.getSkipAuthentication()).isTrue();
            assertThat(api.getSkipAuthorization()).isFalse();
            assertThat(api.getSkipTrail()).isTrue();
            assertThat(api.getTimeout()).isEqualTo(3000);
            assertThat(api.getResources()).extracting(ServiceApiModel.Response.WithResource::getResourceCode)
                    .containsExactlyInAnyOrder("user-read", "user-write");
        });
        assertThat(byRoute.get(orgs.getRouteId())).singleElement().satisfies(api -> {
            assertThat(api.getServiceApiUrl()).isEqualTo("/orgs");
            assertThat(api.getSkipAuthentication()).isFalse();
            // An API with no linked resource still appears, with an empty resource set.
            assertThat(api.getResources()).isEmpty();
        });

        // The service API DAO is expected to give the same grouping, including the renamed url and
        // both linked resources.
        Map<Long, Set<ServiceApiModel.Response.ServiceApiWithResource>> fromServiceApiDao = serviceApiDao.all();
        assertThat(fromServiceApiDao.get(users.getRouteId())).singleElement().satisfies(api -> {
            assertThat(api.getServiceApiUrl()).isEqualTo("/users/{variable0}");
            assertThat(api.getSkipAuthentication()).isTrue();
            assertThat(api.getResources()).hasSize(2);
        });
        assertThat(fromServiceApiDao.get(orgs.getRouteId())).hasSize(1);
    }

    @Test
    void routesAreFoundByPathAndCountedByHash() {
        // A random UUID makes the path, and therefore its hash, unique to this run, so the counts
        // of 1 and 0 below are not affected by other rows.
        String path = "/lookup-" + UUID.randomUUID() + "/{id}";
        Route route = newRoute(path);
        route.setHash(RouteUtils.hash(path));
        persisted(route);
        RouteApply apply = new RouteApply();
        apply.setPath(path);
        apply.setHash(RouteUtils.hash(path));
        persisted(apply);

        assertThat(routeDao.findByPath(path)).extracting(Route::getRouteId).containsExactly(route.getRouteId());
        // The create user name is filled in when the route is inserted.
        assertThat(route.getCreateUserName()).isEqualTo("operator");
        // Renaming "{id}" to "{key}" does not change the hash, so this count still finds the
        // stored route.
        assertThat(routeDao.countByHash(RouteUtils.hash(path.replace("{id}", "{key}")))).isEqualTo(1);
        assertThat(routeApplyDao.countByHash(RouteUtils.hash(path))).isEqualTo(1);
        assertThat(routeDao.countByHash(RouteUtils.hash("/absent-" + UUID.randomUUID()))).isZero();
    }

    private static Route newRoute(String path) {
        Route route = new Route();
        route.setPath(path);
        return route;
    }

    /**
     * The status is set from the argument, and the skip flag drives skip-authentication,
     * skip-trail and whether a 3000 timeout is set. Skip-authorization is always false.
     */
    private static ServiceApi newApi(Route route, String url, int status, boolean skip) {
        ServiceApi api = new ServiceApi();
        api.setRouteId(route.getRouteId());
        api.setServiceApiName("api " + url);
        api.setServiceApiPath(url);
        api.setServiceApiUrl(url);
        api.setRequestMethod(RequestMethod.GET);
        api.setStatus(status);
        api.setSkipAuthentication(skip);
        api.setSkipAuthorization(false);
        api.setSkipTrail(skip);
        api.setTimeout(skip ? 3000 : null);
        return api;
    }

    /**
     * Package-private, and sets the code and the name to the same value.
     */
    static Resource newResource(String code) {
        Resource resource = new Resource();
        resource.setResourceCode(code);
        resource.setResourceName(code);
        return resource;
    }

    static ResourceApiRel newRel(Resource resource, ServiceApi api) {
        ResourceApiRel rel = new ResourceApiRel();
        rel.setResourceId(resource.getResourceId());
        rel.setServiceApiId(api.getServiceApiId());
        return rel;
    }
}
