/*
 * Base for tree nodes whose subclasses supply their own and their parent's id. addChild appends to
 * an insertion-ordered list that getChildren returns directly, with no duplicate check.
 */
package im.oen.boot.common.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 树节点基类，子类实现 selfId()/parentId()
 */
public abstract class TreeNode<ID extends Serializable, T extends TreeNode> extends Base implements ITreeNode<ID, T> {
    private static final long serialVersionUID = 1L;

    private final List<T> children = new ArrayList<>();

    public List<T> getChildren() {
        return children;
    }

    @Override
    public void addChild(T node) {
        children.add(node);
    }
}
