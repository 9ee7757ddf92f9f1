/*
 * Common contract for script statements: apply to a provider for one flatname and report success.
 */
package major.mml;

import com.sun.tools.javac.mutation.operator.TreeMutationProvider;

import java.util.List;

public interface Statement {
    public boolean execute(TreeMutationProvider mp, List<String> flatname);
}
