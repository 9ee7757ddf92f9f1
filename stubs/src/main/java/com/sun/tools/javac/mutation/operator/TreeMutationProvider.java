/*
 * Stand-in for the mutating compiler's tree of mutation settings, which can't be had here: only
 * the members that mmlc calls. It records what a script sets for each code unit and resolves the
 * operator names to javac's operator tags.
 */
package com.sun.tools.javac.mutation.operator;

import com.sun.tools.javac.code.Symtab;
import com.sun.tools.javac.tree.JCTree.Tag;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * A tree of code units: the root stands for the whole program, and each part of a flatname is a
 * child of the part before it.
 */
public class TreeMutationProvider implements IMutationProvider, Serializable {
    private static final long serialVersionUID = 1L;

    /** The operators of each kind, with the tags they resolve to. */
    private static final Map<MutationOperatorType, Map<String, List<Tag>>> OPERATORS = new EnumMap<>(MutationOperatorType.class);

    /** Names that a replacement list of a kind may hold beside its operators. */
    private static final Map<MutationOperatorType, Set<String>> REPLACEMENTS = new EnumMap<>(MutationOperatorType.class);

    static {
        define(MutationOperatorType.BIN, "+ - * / % & | ^ << >> >>> && || == != < <= > >=", Tag.PLUS, Tag.MINUS, Tag.MUL,
                Tag.DIV, Tag.MOD, Tag.BITAND, Tag.BITOR, Tag.BITXOR, Tag.SL, Tag.SR, Tag.USR, Tag.AND, Tag.OR, Tag.EQ,
                Tag.NE, Tag.LT, Tag.LE, Tag.GT, Tag.GE);
        define(MutationOperatorType.UNR, "+ - ~ !", Tag.POS, Tag.NEG, Tag.COMPL, Tag.NOT);
        define(MutationOperatorType.DEL, "ASSIGN CALL", Tag.ASSIGN, Tag.APPLY);
        OPERATORS.get(MutationOperatorType.DEL).put("INC_DEC", List.of(Tag.PREINC, Tag.PREDEC, Tag.POSTINC, Tag.POSTDEC));
        REPLACEMENTS.put(MutationOperatorType.BIN, Set.of("LHS", "RHS", "TRUE", "FALSE"));
        REPLACEMENTS.put(MutationOperatorType.UNR, Set.of());
        REPLACEMENTS.put(MutationOperatorType.DEL, Set.of("NO-OP"));
    }

    private static void define(MutationOperatorType type, String names, Tag... tags) {
        Map<String, List<Tag>> ops = new TreeMap<>();
        String[] split = names.split(" ");
        for (int i = 0; i < split.length; i++)
            ops.put(split[i], List.of(tags[i]));
        OPERATORS.put(type, ops);
    }

    public static class TreeNode implements Serializable {
        private static final long serialVersionUID = 1L;

        private final String name;
        private final Map<String, TreeNode> children = new LinkedHashMap<>();
        /** true for an operator switched on, false for one switched off. */
        private final Map<MutationOperator, Boolean> operators = new EnumMap<>(MutationOperator.class);
        /** For each kind, the replacements of each of its operators. */
        private final Map<MutationOperatorType, Map<String, Set<String>>> replacements = new EnumMap<>(MutationOperatorType.class);
        /** For each kind, the tags that attribution resolved each name to. */
        private final Map<MutationOperatorType, Map<String, List<Tag>>> tags = new EnumMap<>(MutationOperatorType.class);

        public TreeNode(String name) {
            this.name = name;
        }

        private String name(MutationOperatorType type, String op) {
            List<Tag> resolved = tags.getOrDefault(type, Map.of()).get(op);
            if (resolved == null)
                return op;
            return op + resolved.stream().map(Tag::name).collect(Collectors.joining(" ", "[", "]"));
        }
    }

    private final TreeNode root;

    public TreeMutationProvider(TreeNode root) {
        this.root = root;
    }

    public TreeNode getRootNode() {
        return root;
    }

    /** The node of a flatname, made where a part is named for the first time. */
    private TreeNode node(List<String> flatname) {
        TreeNode node = root;
        for (String name : flatname)
            node = node.children.computeIfAbsent(name, TreeNode::new);
        return node;
    }

    private static String path(String parent, String name) {
        return parent.isEmpty() ? name : parent + "." + name;
    }

    private static String shown(String path) {
        return path.isEmpty() ? "<root>" : path;
    }

    public boolean enableOperator(List<String> flatname, MutationOperator op, boolean remove) {
        if (op == null)
            return false;
        node(flatname).operators.put(op, !remove);
        return true;
    }

    /** Sets (replace) or extends the replacements of sym; the given set is copied, not kept. */
    public boolean setMutationOperators(List<String> flatname, MutationOperatorType type, String sym, Set<String> ops, boolean replace) {
        if (type == null || sym == null)
            return false;
        Set<String> set = node(flatname).replacements.computeIfAbsent(type, t -> new TreeMap<>()).computeIfAbsent(sym, s -> new TreeSet<>());
        if (replace)
            set.clear();
        set.addAll(ops);
        return true;
    }

    /**
     * Resolves every operator name at node and below it; each name that is no operator of its kind
     * is printed to stderr, and makes the result false.
     */
    public static boolean attributeNode(TreeNode node, Symtab syms) {
        return attribute(node, node.name);
    }

    private static boolean attribute(TreeNode node, String path) {
        boolean ok = true;
        for (Map.Entry<MutationOperatorType, Map<String, Set<String>>> kind : node.replacements.entrySet()) {
            MutationOperatorType type = kind.getKey();
            Map<String, List<Tag>> resolved = new TreeMap<>();
            for (Map.Entry<String, Set<String>> list : kind.getValue().entrySet()) {
                ok &= resolve(type, list.getKey(), false, resolved, path);
                for (String op : list.getValue())
                    ok &= resolve(type, op, true, resolved, path);
            }
            node.tags.put(type, resolved);
        }
        for (TreeNode child : node.children.values())
            ok &= attribute(child, path(path, child.name));
        return ok;
    }

    private static boolean resolve(MutationOperatorType type, String op, boolean replacement, Map<String, List<Tag>> resolved, String path) {
        List<Tag> tags = OPERATORS.get(type).get(op);
        if (tags == null && !(replacement && REPLACEMENTS.get(type).contains(op))) {
            System.err.println("Error: " + op + " is no " + type + " operator, in " + shown(path));
            return false;
        }
        if (tags != null)
            resolved.put(op, tags);
        return true;
    }

    /**
     * A line for each node: its path, the operators it switches on (+) and off (-), and its
     * replacements, once attributed with the tags of each name, e.g. "BIN(+[PLUS]) -> {-[MINUS]}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        append(sb, root, root.name);
        return sb.toString();
    }

    private static void append(StringBuilder sb, TreeNode node, String path) {
        sb.append(shown(path)).append(':');
        node.operators.forEach((op, on) -> sb.append(on ? " +" : " -").append(op));
        node.replacements.forEach((type, lists) -> lists.forEach((sym, ops) -> sb.append(' ').append(type).append('(')
                .append(node.name(type, sym)).append(") -> ")
                .append(ops.stream().map(op -> node.name(type, op)).collect(Collectors.joining(", ", "{", "}")))));
        sb.append('\n');
        for (TreeNode child : node.children.values())
            append(sb, child, path(path, child.name));
    }
}
