// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.mg;

import com.mogoo.appserver.MGBaseAbstract;

public class Mogoo extends MGBaseAbstract {
}
