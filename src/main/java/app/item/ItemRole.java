package app.item;

/**
 * 条目的对象
 */
public enum ItemRole {
    /**
     * Parent node of an item.
     */
    PARENT, //父节点
    CHILD, //子节点
    DEF // 默认的
}
