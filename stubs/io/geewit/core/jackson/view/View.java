/*
 * Stand-in for the io.geewit library (not served by any registry here):
 * the Jackson view markers that the entities name in @JsonView.
 */
package io.geewit.core.jackson.view;

public interface View {
    interface Info extends View {
    }

    interface List extends View {
    }

    interface Page extends View {
    }

    interface Tree extends View {
    }
}
