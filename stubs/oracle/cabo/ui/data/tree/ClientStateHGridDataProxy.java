// Stand-in for the vendor UI framework's tree-table state holder (oracle.cabo): the plain JSP keeps no client state.
package oracle.cabo.ui.data.tree;

public class ClientStateHGridDataProxy
{
}
