/*
 * Contract for tree nodes that expose their own ID and parent ID and accept child nodes.
 */
package im.oen.boot.common.data;

import java.io.Serializable;

/**
 * @desc: Tree Build Interface
 */
public interface ITreeNode<ID extends Serializable,T extends TreeNode> {
    ID selfId();
    ID parentId();
    void addChild(T node);
}
