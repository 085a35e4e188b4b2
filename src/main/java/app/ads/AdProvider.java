package app.ads;

// The ad kind's common type (AdKind implements it; no members are called).
public interface AdProvider {
}
