package B0

// R8 name of a class the code only makes empty, to put in a state in place of the one it held (DialogStateUpdater
// kind 2, which no caller builds). The code shows nothing more of it, and no lambda of the served Compose,
// navigation, lifecycle or activity jars makes an empty object into a state that way, so it stands as itself.
class g2_2
