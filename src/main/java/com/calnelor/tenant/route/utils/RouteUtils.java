/*
 * Renames the path variables of a route path or URL template by position, so templates that differ
 * only in variable names become identical text, and hashes the renamed path with SHA-1. Both
 * rename methods parse the text as a pattern and match it against its own text, so each variable
 * captures its literal template. They order the variables by where that template appears and
 * rebuild the text with each one replaced by variable0, variable1 and so on. For example,
 * /users/{uid}/orders/{oid} becomes /users/{variable0}/orders/{variable1}.
 */
package com.calnelor.tenant.route.utils;

import com.google.common.hash.Hashing;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.server.PathContainer;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.web.util.pattern.PathPattern;
import org.springframework.web.util.pattern.PathPatternParser;

public class RouteUtils {
    private static final Logger logger = LoggerFactory.getLogger(RouteUtils.class);
    private static final PathPatternParser PATH_PATTERN_PARSER = PathPatternParser.defaultInstance;
    private static final String PATH_VARIABLE_NAME_PREFIX = "variable";

    /**
     * Hashes the renamed path, so /a/{x} and /a/{y} give the same 40-character lowercase hex
     * digest.
     */
    public static String hash(String path) {
        path = reRenderPath(path);
        logger.info("route.RenderPath = {}", path);
        return Hashing.sha1().newHasher()
                .putString(path, StandardCharsets.UTF_8).hash().toString();
    }

    public static String reRenderPath(String path) {
        // Parse errors are not caught here and reach the caller. A constrained variable such as
        // {id:\d+} cannot match its own text, so matchAndExtract returns null and the input comes
        // back unchanged.
        PathContainer pathContainer = PathContainer.parsePath(path);
        PathPattern pathPattern = PATH_PATTERN_PARSER.parse(path);
        PathPattern.PathMatchInfo pathMatchInfo = pathPattern.matchAndExtract(pathContainer);
        if (pathMatchInfo == null) {
            return path;
        }
        Map<String, String> pathVariables = pathMatchInfo.getUriVariables();
        Map<String, String> variables = new HashMap<>(pathVariables.size());
        List<Map.Entry<String, String>> pathEntries = null;
        if (!pathVariables.isEmpty()) {
            logger.debug("route.path.variables: {} ", pathVariables);
            @SuppressWarnings("unchecked")
            Map.Entry<String, String>[] pathEntriesArray = new Map.Entry[path.length()];
            for (Map.Entry<String, String> entry : pathVariables.entrySet()) {
                int index = StringUtils.indexOf(path, entry.getValue());
                logger.debug("route.path entry.value = {}, index = {}", entry.getValue(), index);
                pathEntriesArray[index] = entry;
            }
            pathEntries = Arrays.stream(pathEntriesArray).filter(Objects::nonNull).collect(Collectors.toList());
            logger.debug("pathEntries = {}", pathEntries);
            for (int i = 0; i < pathEntries.size(); i++) {
                Map.Entry<String, String> pathEntry = pathEntries.get(i);
                variables.put(pathEntry.getKey(), "{" + PATH_VARIABLE_NAME_PREFIX + i + "}");
            }
        }
        // Without variables there is nothing to rename.
        if (pathEntries == null || pathEntries.isEmpty()) {
            return path;
        }
        try {
            // The braces of the new names come out percent-encoded in the URI, so URLDecoder turns
            // them back; on any failure the message is logged and the original path returned.
            URI uri = UriComponentsBuilder.fromPath(path).build(variables);
            return URLDecoder.decode(uri.toString(), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            logger.warn(e.getMessage());
        }
        return path;
    }

    /**
     * Same renaming for a full URL; fromHttpUrl rejects text that is not an http or https URL,
     * which lands in the catch and returns the url unchanged.
     */
    public static String reRenderUrl(String url) {
        PathContainer urlContainer = PathContainer.parsePath(url);
        PathPattern urlPattern = PATH_PATTERN_PARSER.parse(url);
        PathPattern.PathMatchInfo pathMatchInfo = urlPattern.matchAndExtract(urlContainer);
        if (pathMatchInfo == null) {
            return url;
        }
        Map<String, String> urlVariables = pathMatchInfo.getUriVariables();
        Map<String, String> variables = new HashMap<>(urlVariables.size());
        List<Map.Entry<String, String>> urlEntries = null;
        if (!urlVariables.isEmpty()) {
            logger.debug("url.variables: {} ", urlVariables);
            @SuppressWarnings("unchecked")
            Map.Entry<String, String>[] urlEntriesArray = new Map.Entry[url.length()];
            for (Map.Entry<String, String> entry : urlVariables.entrySet()) {
                int index = StringUtils.indexOf(url, entry.getValue());
                logger.debug("url entry.value = {}, index = {}", entry.getValue(), index);
                urlEntriesArray[index] = entry;
            }
            urlEntries = Arrays.stream(urlEntriesArray).filter(Objects::nonNull).collect(Collectors.toList());
            logger.debug("urlEntries = {}", urlEntries);
            for (int i = 0; i < urlEntries.size(); i++) {
                Map.Entry<String, String> urlEntry = urlEntries.get(i);
                variables.put(urlEntry.getKey(), "{" + PATH_VARIABLE_NAME_PREFIX + i + "}");
            }
        }
        if (urlEntries == null || urlEntries.isEmpty()) {
            return url;
        }
        try {
            URI uri = UriComponentsBuilder.fromHttpUrl(url).build(variables);
            return URLDecoder.decode(uri.toString(), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            logger.warn(e.getMessage());
        }
        return url;
    }
}
