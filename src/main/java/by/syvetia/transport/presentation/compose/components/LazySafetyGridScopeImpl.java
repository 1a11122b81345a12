package by.syvetia.transport.presentation.compose.components;

import d9.b_2;

import java.util.ArrayList;

import ma.e_2;

/**
 * Collects the content lambdas registered through item, in call order, so the grid can lay them
 * out afterwards.
 */
public final class LazySafetyGridScopeImpl implements LazySafetyGridScope {

    private final ArrayList<e_2> _items = new ArrayList<>();

    @Override
    public void item(e_2 content) {
        b_2.I(content, "content");
        _items.add(content);
    }

    /**
     * Returns the live list rather than a copy, so additions made later are visible to any holder.
     */
    public final ArrayList<e_2> getItems() {
        return _items;
    }
}
