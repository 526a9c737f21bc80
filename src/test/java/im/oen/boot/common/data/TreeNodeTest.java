/*
 * Checks TreeNode with a Dept subclass keyed by Long ids: addChild stores the very child instance
 * in the parent's list.
 */
package im.oen.boot.common.data;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class TreeNodeTest {

    /**
     * Dept passes itself as the child type, so getChildren returns List<Dept>.
     */
    static class Dept extends TreeNode<Long, Dept> {
        private final Long id;
        private final Long parent;

        Dept(Long id, Long parent) {
            this.id = id;
            this.parent = parent;
        }

        @Override
        public Long selfId() {
            return id;
        }

        @Override
        public Long parentId() {
            return parent;
        }
    }

    @Test
    void addChild() {
        // A null parent id marks the root. addChild links nodes only by the call, so the child's
        // parent id of 1 is never checked.
        Dept root = new Dept(1L, null);
        Dept child = new Dept(2L, 1L);
        root.addChild(child);
        assertEquals(1, root.getChildren().size());
        assertSame(child, root.getChildren().get(0));
    }
}
