#!/usr/bin/env python3
"""Resolve AndroidX/Google AARs Gradle-style (highest version wins, hard ranges [x] ignored,
pom packaging decides aar/jar), let Maven download them, extract classes.jar from every AAR,
and publish everything into a small file:// Maven repo that the real build uses:

  <out>/repo/local/android/android-deps/1.0/android-deps-1.0.pom        (main deps)
  <out>/repo/local/android/android-test-deps/1.0/android-test-deps-1.0.pom (test-only deps)
  <out>/repo/aar/<group>/<artifact>/<version>/<artifact>-<version>.jar   (AAR classes.jar)
  <out>/aar/<g>_<a>/...          extracted AARs (res/, AndroidManifest.xml, R.txt)
  <out>/aar-res.txt              "<package> <resdir>" for every AAR with resources (for aapt)

Usage: android-deps.py <deps.txt> <outdir>
deps.txt: one "group:artifact:version [test]" per line, '#' comments.
Poms whose dependency versions can be read (flat Gradle-published ones: AndroidX, Google, Kotlin/KMP; or
${...} from own/parent properties) are walked by this script; others are handed to Maven as ordinary jars.
"""
import os, re, subprocess, sys, zipfile, shutil
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
MVN = ["mvn", "-B", "-q"]


def walked(g, a=None, v=None):
    """Walk a pom ourselves when every dependency version can be read from it (flat Gradle-published
    poms: AndroidX, Google, Kotlin/KMP; or ${...} from its own/parent properties and parent
    dependencyManagement); anything else is left to Maven as an ordinary jar dependency."""
    if a is None or not os.path.exists(pom_path(g, a, v)):
        return g.startswith("androidx.") or g.startswith("com.google.android.")
    try:
        read_pom(g, a, v)
        return True
    except LookupError:
        return False


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:  # alpha/beta/rc < release
            m = re.match(r"([a-z]+)(\d*)", p.lower())
            order = {"alpha": 0, "beta": 1, "rc": 1.5}.get(m.group(1) if m else p, 0.5)
            key.append((1, order, p))
    # a release (no qualifier) beats a pre-release of the same numbers
    key.append((1.9, 0, "") if any(k[0] == 1 for k in key) else (3, 0, ""))
    return key


def clean_version(v):
    v = v.strip().strip("[]()")
    return [x for x in v.split(",") if x.strip()][0].strip()


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def mvn_fetch(coords, ext, workdir):
    """Have Maven download the given g:a:v (as ext) without transitive deps, in one call."""
    coords = [c for c in coords]
    if not coords:
        return
    deps = "\n".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in coords)
    os.makedirs(workdir, exist_ok=True)
    with open(os.path.join(workdir, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local.android</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
<dependencies>{deps}</dependencies></project>""")
    r = subprocess.run(MVN + ["-f", os.path.join(workdir, "pom.xml"), "dependency:resolve"],
                       capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-4000:] + r.stderr[-2000:])
        raise SystemExit(f"maven could not fetch some {ext} artifacts (see above)")


_poms = {}


def _model(g, a, v):
    """(root, properties, managed versions) of a pom and its parent chain (parents already in ~/.m2)."""
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    root = ET.parse(pom_path(g, a, v)).getroot()
    props, managed = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = (par.findtext(NS + x) for x in ("groupId", "artifactId", "version"))
        if os.path.exists(pom_path(pg, pa, pv)):
            _, props, managed = _model(pg, pa, pv)
            props, managed = dict(props), dict(managed)
    for e in root.findall(f"{NS}properties/*"):
        props[e.tag.replace(NS, "")] = (e.text or "").strip()
    props.update({"project.version": v, "pom.version": v, "version": v, "project.groupId": g,
                  "project.parent.version": par.findtext(NS + "version") if par is not None else v})
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        if d.findtext(NS + "version"):
            managed[(d.findtext(NS + "groupId"), d.findtext(NS + "artifactId"))] = d.findtext(NS + "version")
    _poms[key] = (root, props, managed)
    return _poms[key]


def _interp(s, props):
    for _ in range(5):
        n = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s


def read_pom(g, a, v):
    """(packaging, [(g, a, v)]) of the compile/runtime dependencies; LookupError if a version is unknown."""
    root, props, managed = _model(g, a, v)
    packaging = _interp(root.findtext(NS + "packaging") or "jar", props)
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = d.findtext(NS + "scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "") == "true":
            continue
        dg = _interp(d.findtext(NS + "groupId"), props)
        da = _interp(d.findtext(NS + "artifactId"), props)
        dv = d.findtext(NS + "version") or managed.get((dg, da))
        dv = _interp(dv, props) if dv else None
        if not dv or "$" in dv or "$" in dg:
            raise LookupError(f"{g}:{a}:{v}: no version for {dg}:{da}")
        deps.append((dg, da, clean_version(dv)))
    return packaging, deps


def resolve(roots, workdir):
    """Highest-version-wins walk over androidx/google poms; returns (nodes, leaves)."""
    selected = {}
    for g, a, v in roots:
        if (g, a) not in selected or vkey(v) > vkey(selected[(g, a)]):
            selected[(g, a)] = v
    info = {}
    while True:
        # fetch poms we do not have yet
        missing = [(g, a, v) for (g, a), v in selected.items() if not os.path.exists(pom_path(g, a, v))]
        mvn_fetch(missing, "pom", workdir)
        # walk from roots with current selection
        want, changed = {}, False
        seen, stack = set(), [(g, a) for g, a, _ in roots]
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            g, a = ga
            key = (g, a, selected[ga])
            if key not in info:
                if not os.path.exists(pom_path(*key)):
                    continue  # fetched in the next round
                if not walked(*key):
                    continue
                info[key] = read_pom(*key)
            for dg, da, dv in info[key][1]:
                d = (dg, da)
                if d not in want or vkey(dv) > vkey(want[d]):
                    want[d] = dv
                if d not in selected or vkey(dv) > vkey(selected[d]):
                    selected[d] = dv
                    changed = True
                stack.append(d)
        if not changed and all((g, a, v) in info for (g, a), v in selected.items() if (g, a) in seen and walked(g, a, v)):
            break
    nodes, leaves = [], []
    for (g, a) in sorted(seen):
        v = selected[(g, a)]
        if walked(g, a, v):
            nodes.append((g, a, v, info[(g, a, v)][0]))
        else:
            leaves.append((g, a, v))
    return nodes, leaves


def artifact_file(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def write_pom(path, g, a, v, deps_xml="", packaging="jar"):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"""<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><packaging>{packaging}</packaging>
<dependencies>
{deps_xml}</dependencies></project>
""")


def main():
    deps_file, out = sys.argv[1], os.path.abspath(sys.argv[2])
    main_roots, test_roots = [], []
    for line in open(deps_file):
        line = line.split("#")[0].strip()
        if not line:
            continue
        parts = line.split()
        g, a, v = parts[0].split(":")
        (test_roots if "test" in parts[1:] else main_roots).append((g, a, v))
    work = os.path.join(out, "work")
    main_nodes, main_leaves = resolve(main_roots, work)
    all_nodes, all_leaves = resolve(main_roots + test_roots, work)
    # one version per GA for both scopes: take the "all" selection for everything
    allv = {(g, a): v for g, a, v, _ in all_nodes} | {(g, a): v for g, a, v in all_leaves}
    main_ga = {(g, a) for g, a, _, _ in main_nodes} | {(g, a) for g, a, _ in main_leaves}

    # download the binaries of the walked nodes (leaves are left to Maven in the real build)
    pkg_of = {(g, a, v): p for g, a, v, p in all_nodes}
    for ext in ("aar", "jar"):
        mvn_fetch([(g, a, v) for g, a, v, p in all_nodes if (p == ext if ext == "aar" else p not in ("aar", "pom"))], ext, work)

    repo = os.path.join(out, "repo")
    aardir = os.path.join(out, "aar")
    res_lines = []
    dep_xml = {"main": [], "test": []}
    for g, a, v, p in all_nodes:
        scope = "main" if (g, a) in main_ga else "test"
        if p == "aar":
            x = os.path.join(aardir, f"{g}_{a}")
            shutil.rmtree(x, ignore_errors=True)
            with zipfile.ZipFile(artifact_file(g, a, v, "aar")) as z:
                z.extractall(x)
            jars = []
            if os.path.exists(os.path.join(x, "classes.jar")):
                jars.append(("", os.path.join(x, "classes.jar")))
            libs = os.path.join(x, "libs")
            if os.path.isdir(libs):
                for i, j in enumerate(sorted(os.listdir(libs))):
                    if j.endswith(".jar"):
                        jars.append((f"lib{i}", os.path.join(libs, j)))
            ag = "aar." + g
            base = os.path.join(repo, ag.replace(".", "/"), a, v)
            write_pom(os.path.join(base, f"{a}-{v}.pom"), ag, a, v)
            for cls, j in jars:
                shutil.copy(j, os.path.join(base, f"{a}-{v}{'-' + cls if cls else ''}.jar"))
                c = f"<classifier>{cls}</classifier>" if cls else ""
                dep_xml[scope].append(f"<dependency><groupId>{ag}</groupId><artifactId>{a}</artifactId>"
                                      f"<version>{v}</version>{c}</dependency>")
            resdir = os.path.join(x, "res")
            if os.path.isdir(resdir) and any(os.scandir(resdir)):
                pkg = ET.parse(os.path.join(x, "AndroidManifest.xml")).getroot().get("package")
                res_lines.append(f"{pkg} {resdir} {scope}")
        elif p != "pom":  # jar, bundle, ...
            dep_xml[scope].append(
                f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    for g, a, v in all_leaves:
        scope = "main" if (g, a) in main_ga else "test"
        dep_xml[scope].append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{allv[(g, a)]}</version></dependency>")
    for name, scope in (("android-deps", "main"), ("android-test-deps", "test")):
        base = os.path.join(repo, "local/android", name, "1.0")
        write_pom(os.path.join(base, f"{name}-1.0.pom"), "local.android", name, "1.0",
                  "\n".join(dep_xml[scope]) + "\n", packaging="pom")
    with open(os.path.join(out, "aar-res.txt"), "w") as f:
        f.write("\n".join(res_lines) + "\n")
    with open(os.path.join(out, "resolved.txt"), "w") as f:
        for g, a, v, p in all_nodes:
            f.write(f"{g}:{a}:{v} {p} {'main' if (g, a) in main_ga else 'test'}\n")
        for g, a, v in all_leaves:
            f.write(f"{g}:{a}:{allv[(g, a)]} leaf {'main' if (g, a) in main_ga else 'test'}\n")
    print(f"{len(all_nodes)} androidx/google artifacts ({sum(1 for n in all_nodes if n[3]=='aar')} AARs), "
          f"{len(all_leaves)} other jars handed to Maven, {len(res_lines)} AARs with resources -> {out}")


if __name__ == "__main__":
    main()
